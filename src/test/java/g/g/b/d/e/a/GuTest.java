/*
 * Checks how a gu built over the parent eu and the constructor's providers assembles the results
 * of a, c, d and e, and that gu0 hands its report to the callback held by eu0. Results are read
 * through public parts arrays and compared by equality or identity as each case needs.
 */
package g.g.b.d.e.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

public class GuTest {
  private final eu parent = new eu(null);

  private gu build() {
    return new gu(parent, new p00("tag"), new sc0(null), new vd0(), new cu());
  }

  @Test
  public void aIsBuiltFromTheAdListenerOfDAndTheParentsTwoSets() {
    i80<a40> first = new i80<>();
    i80<a40> second = new i80<>();
    // F1 and G1 are replaced by suppliers that each return one known i80, so the test can tell
    // which set elements come from the parent.
    parent.F1 = () -> Collections.singleton(first);
    parent.G1 = () -> Collections.singleton(second);
    gu component = build();

    // The set must hold exactly three distinct objects: the value of d plus both parent elements.
    assertEquals(new HashSet<>(Arrays.asList(component.d.get(), first, second)), component.a().parts[0]);
  }

  @Test
  public void cAndDCarryTheSameNineValuesInOrder() {
    gu component = build();
    // assertArrayEquals compares position by position, so order matters. Entry 5 comes from the
    // parent's e2, not from the component.
    Object[] expected = {component.o.get(), component.y.get(), component.l.get(), component.G.get(),
        parent.e2.get(), component.K.get(), component.P.get(), component.S.get(), component.X.get()};

    assertArrayEquals(expected, component.c().parts);
    assertArrayEquals(expected, component.d().parts);
  }

  @Test
  public void eIsTheSessionValueThatL0IsBoundToLast() {
    gu component = build();
    vb0 session = component.e();

    // A second call to e returns the identical object.
    assertSame(session, component.e());
    // The file interceptor m0 was built on l0 before the binding; through it l0 now yields e().
    wf0 file = (wf0) session.parts[7];
    assertSame(session, ((uv1<?>) file.parts[1]).get());
  }

  @Test
  public void gu0HandsItsReportToTheOwnersD1() throws Exception {
    List<n_2> received = new ArrayList<>();
    n_2 report = new n_2();

    // run is called directly on this thread, so the report is already in the list when run
    // returns.
    new gu0(new eu0(received::add), report).run();

    assertEquals(Collections.singletonList(report), received);
  }
}
