/*
 * Implements jb1 with a run step that hands the stored n_2 value to d1 on the c member of the
 * stored eu0.
 */
package g.g.b.d.e.a;

import android.os.RemoteException;

public final class gu0 implements jb1 {
  public final eu0 a;

  public final n_2 b;

  public gu0(eu0 owner, n_2 report) {
    this.a = owner;
    this.b = report;
  }

  @Override
  public final void run() throws RemoteException {
    a.c.d1(b);
  }
}
