// Stand-in for Google Mobile Ads internals (the ad service's provider runtime that gu wires with).
package g.g.b.d.e.a;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/** A provider: get() returns its value. */
interface uv1<T> {
  T get();
}

/** A provider that needs nothing given; bb1.a is one. */
interface ya1<T> extends uv1<T> {}

/** The shared provider of the executor most listeners are paired with: runs on the caller's thread. */
final class bb1 {
  static final ya1<Executor> a = () -> Runnable::run;
}

/** Computes once with the given provider, then returns the same value. */
final class lv1<T> implements uv1<T> {
  private uv1<T> p;
  private T v;

  static <T> uv1<T> a(uv1<T> p) {
    lv1<T> once = new lv1<>();
    once.p = p;
    return once;
  }

  public synchronized T get() {
    if (p != null) {
      v = p.get();
      p = null;
    }
    return v;
  }
}

/** A set provider: the values of the single providers a, then the members of the set providers b. */
final class rv1<T> implements uv1<Set<T>> {
  private final tv1<T> from;

  rv1(tv1<T> from) {
    this.from = from;
  }

  /** A builder for n single providers and m set providers. */
  static <T> tv1<T> a(int n, int m) {
    return new tv1<>(n, m);
  }

  public Set<T> get() {
    Set<T> all = new LinkedHashSet<>();
    for (uv1<T> one : from.a) all.add(one.get());
    for (uv1<Set<T>> some : from.b) all.addAll(some.get());
    return all;
  }
}

/** Builds an rv1: add single providers to a and set providers to b, then call a(). */
final class tv1<T> {
  final List<uv1<T>> a;
  final List<uv1<Set<T>>> b;

  tv1(int n, int m) {
    a = new ArrayList<>(n);
    b = new ArrayList<>(m);
  }

  uv1<Set<T>> a() {
    return new rv1<>(this);
  }
}

/** Forwards to the provider bound later with a(this, provider). */
final class jv1<T> implements uv1<T> {
  private uv1<T> to;

  static <T> void a(uv1<T> forward, uv1<T> to) {
    ((jv1<T>) forward).to = to;
  }

  public T get() {
    return to.get();
  }
}
