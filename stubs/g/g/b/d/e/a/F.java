// Stand-in for Google Mobile Ads internals (the factories that gu wires, and F that they share).
package g.g.b.d.e.a;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.internal.ads.zzazz;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * A factory: builds its value from what it was given, reading get() of each provider among them.
 * A jv1 is kept as given: gu binds its l0 last, to a provider built from the factories that take
 * l0, so their values hold l0 and read it later.
 */
class F<T> implements uv1<T> {
  private final Function<Object[], T> make;
  private final Object[] in;

  F(Function<Object[], T> make, Object... in) {
    this.make = make;
    this.in = in;
  }

  public T get() {
    Object[] values = in.clone();
    for (int i = 0; i < values.length; i++) {
      if (values[i] instanceof uv1 && !(values[i] instanceof jv1)) values[i] = ((uv1<?>) values[i]).get();
    }
    return make.apply(values);
  }
}

// Modules' own values.
final class s00 extends F<z71> { s00(p00 m) { super(z71::new, m); } }
final class u00 extends F<l81> { u00(p00 m) { super(l81::new, m); } }
final class r00 extends F<String> { r00(p00 m) { super(p -> m.a); } }
final class vc0 extends F<View> { vc0(sc0 m) { super(p -> m.a); } }
final class yc0 extends F<gc0> { yc0(sc0 m) { super(gc0::new, m); } }
final class xd0 extends F<ea> { xd0(vd0 m) { super(ea::new, m); } }
final class ae0 extends F<ka> { ae0(vd0 m) { super(ka::new, m); } }
final class ce0 extends F<la> { ce0(vd0 m) { super(la::new, m); } }
final class zd0 extends F<kd0> { zd0(vd0 m) { super(kd0::new, m); } }

// Listener pairs: a listener and its executor.
final class k20 extends F<V> { k20(uv1<Context> a, uv1<z71> b, uv1<cd> c) { super(V::new, a, b, c); } }
final class z10 extends F<i80<a40>> { z10(s10 m, uv1<?> l) { super(i80::new, m, l); } }
final class y10 extends F<i80<u40>> { y10(s10 m, uv1<?> l) { super(i80::new, m, l); } }
final class u10 extends F<i80<zzo>> { u10(s10 m, uv1<t00> l) { super(i80::new, m, l); } }
final class m10 extends F<i80<e30>> { m10(uv1<lw> l, uv1<Executor> e) { super(i80::new, l, e); } }
final class n10 extends F<i80<ea2>> { n10(uv1<lw> l, uv1<Executor> e) { super(i80::new, l, e); } }
final class p10 extends F<i80<x30>> { p10(uv1<lw> l, uv1<Executor> e) { super(i80::new, l, e); } }
final class o10 extends F<i80<u40>> { o10(uv1<lw> l, uv1<Executor> e) { super(i80::new, l, e); } }
final class w10 extends F<i80<x30>> { w10(uv1<xj0> l, uv1<Executor> e) { super(i80::new, l, e); } }
final class x10 extends F<i80<b60>> { x10(uv1<xj0> l, uv1<Executor> e) { super(i80::new, l, e); } }
final class v10 extends F<i80<j30>> { v10(uv1<xj0> l, uv1<Executor> e) { super(i80::new, l, e); } }
final class v00 extends F<i80<x30>> { v00(uv1<i50> l, uv1<Executor> e) { super(i80::new, l, e); } }
final class tc0 extends F<i80<j50>> { tc0(uv1<ov0> l, uv1<Executor> e) { super(i80::new, l, e); } }
final class k10 extends F<i80<n80>> { k10(uv1<q80> l, uv1<Executor> e) { super(i80::new, l, e); } }
final class be0 extends F<i80<VideoLifecycleCallbacks>> {
  be0(vd0 m, uv1<tg0> l, uv1<Executor> e) { super(i80::new, m, l, e); }
}

// Values built from a listener set.
final class g40 extends F<z30> { g40(uv1<Set<i80<a40>>> s) { super(z30::new, s); } }
final class p40 extends F<f40> { p40(uv1<Set<i80<e30>>> s) { super(f40::new, s); } }
final class f30 extends F<d30> { f30(uv1<Set<i80<ea2>>> s) { super(d30::new, s); } }
final class k50 extends F<i50> { k50(uv1<Set<i80<j50>>> s, uv1<z71> d) { super(i50::new, s, d); } }
final class y30 extends F<w30> { y30(uv1<Set<i80<x30>>> s) { super(w30::new, s); } }
final class o80 extends F<m80> { o80(uv1<Set<i80<n80>>> s) { super(m80::new, s); } }
final class r40 extends F<q40> { r40(uv1<Set<i80<u40>>> s) { super(q40::new, s); } }
final class f50 extends F<c50> { f50(uv1<Set<i80<zzo>>> s) { super(c50::new, s); } }
final class b90 extends F<w80> { b90(uv1<Set<i80<VideoLifecycleCallbacks>>> s) { super(w80::new, s); } }
final class c60 extends F<x50> { c60(uv1<Set<i80<b60>>> s) { super(x50::new, s); } }
final class r30 extends F<q30> { r30(uv1<Set<i80<t30>>> s) { super(q30::new, s); } }
final class u30 extends F<m30> {
  u30(uv1<q30> a, uv1<Set<i80<j30>>> s, uv1<Executor> e) { super(m30::new, a, s, e); }
}

// The rest.
final class p80 extends F<q80> { p80(uv1<z71> a, uv1<jc1> b) { super(q80::new, a, b); } }
final class w00 extends F<t00> { w00(uv1<f40> a) { super(t00::new, a); } }
final class sg0 extends F<tg0> { sg0(uv1<gc0> a) { super(tg0::new, a); } }
final class y20 extends F<z20> { y20(uv1<z71> a, uv1<String> b) { super(z20::new, a, b); } }
final class yd0 extends F<oc0> { yd0(vd0 m, uv1<td0> a) { super(oc0::new, m, a); } }
final class mc0 extends F<kc0> { mc0(uv1<z71> a) { super(kc0::new, a); } }
final class wb0 extends F<tb0> { wb0(uv1<gc0> a) { super(tb0::new, a); } }
final class ec0 extends F<bc0> { ec0(uv1<tb0> a) { super(bc0::new, a); } }
final class vf0 extends F<wf0> { vf0(uv1<String> a, uv1<vb0> b, uv1<gc0> c) { super(wf0::new, a, b, c); } }
final class tf0 extends F<uf0> { tf0(uv1<String> a, uv1<vb0> b, uv1<gc0> c) { super(uf0::new, a, b, c); } }
final class cg0 extends F<zf0> { cg0(uv1<String> a, uv1<vb0> b, uv1<gc0> c) { super(zf0::new, a, b, c); } }
final class rf0 extends F<qf0> { rf0(uv1<vb0> a, uv1<gc0> b) { super(qf0::new, a, b); } }
final class ag0 extends F<yf0> {
  ag0(uv1<Context> a, uv1<gc0> b, uv1<cd0> c, uv1<vb0> d) { super(yf0::new, a, b, c, d); }
}
final class wc0 extends F<ph> { wc0(sc0 m, uv1<Context> a, uv1<p81> b) { super(ph::new, m, a, b); } }
final class wd0 extends F<td0> {
  wd0(uv1<ea> a, uv1<ka> b, uv1<la> c, uv1<w30> d, uv1<d30> e, uv1<Context> f, uv1<z71> g,
      uv1<zzazz> h, uv1<p81> i) {
    super(td0::new, a, b, c, d, e, f, g, h, i);
  }
}

// Static factories.
final class uc0 {
  static final uv1<ov0> a = ov0::new;
}

final class ow {
  static uv1<lw> a(uv1<Context> a, uv1<l81> b, uv1<z71> c, uv1<jc1> d, uv1<View> e, uv1<?> f) {
    return new F<>(lw::new, a, b, c, d, e, f);
  }
}

final class wj0 {
  static uv1<xj0> a(uv1<Context> a, uv1<?> b, uv1<?> c, uv1<l81> d, uv1<z71> e) {
    return new F<>(xj0::new, a, b, c, d, e);
  }
}

final class r10 {
  static uv1<zz> a(uv1<l81> a, uv1<z71> b, uv1<z30> c, uv1<q40> d, uv1<?> e, uv1<z20> f) {
    return new F<>(zz::new, a, b, c, d, e, f);
  }
}

final class gd0 {
  static uv1<cd0> a(uv1<?> a, uv1<p81> b, uv1<kc0> c, uv1<gc0> d, uv1<kd0> e, uv1<Executor> f,
      uv1<Executor> g, uv1<bc0> h) {
    return new F<>(cd0::new, a, b, c, d, e, f, g, h);
  }
}

/** The session provider, which l0 is bound to last. */
final class cc0 {
  static uv1<vb0> a(uv1<zz> a, uv1<Executor> b, uv1<gc0> c, uv1<oc0> d, uv1<cd0> e, uv1<kc0> f,
      uv1<?> g, uv1<wf0> h, uv1<uf0> i, uv1<zf0> j, uv1<qf0> k, uv1<yf0> l, uv1<ph> m, uv1<?> n,
      uv1<zzazz> o, uv1<Context> p, uv1<bc0> q, uv1<ov0> r) {
    return new F<>(vb0::new, a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r);
  }
}
