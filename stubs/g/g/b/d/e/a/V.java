// Stand-in for Google Mobile Ads internals (the values that gu's providers build).
package g.g.b.d.e.a;

/** A value: holds what it was built from, in order, and nothing more. */
class V {
  final Object[] parts;

  V(Object... parts) {
    this.parts = parts;
  }
}

/** A listener paired with its executor, as given to the factory that built it. */
final class i80<T> extends V {
  i80(Object... p) { super(p); }
}

// Built by gu itself: s10 as its module, fu0 and yt0 by c() and d(); n_2 is gu0's report.
final class s10 extends V { s10(Object... p) { super(p); } }
final class fu0 extends V { fu0(Object... p) { super(p); } }
final class yt0 extends V { yt0(Object... p) { super(p); } }
final class n_2 extends V { n_2(Object... p) { super(p); } }

// Built by the factories, and cd, jc1 and p81 by the parent eu.
final class z71 extends V { z71(Object... p) { super(p); } }
final class z30 extends V { z30(Object... p) { super(p); } }
final class l81 extends V { l81(Object... p) { super(p); } }
final class lw extends V { lw(Object... p) { super(p); } }
final class f40 extends V { f40(Object... p) { super(p); } }
final class d30 extends V { d30(Object... p) { super(p); } }
final class xj0 extends V { xj0(Object... p) { super(p); } }
final class ov0 extends V { ov0(Object... p) { super(p); } }
final class i50 extends V { i50(Object... p) { super(p); } }
final class w30 extends V { w30(Object... p) { super(p); } }
final class q80 extends V { q80(Object... p) { super(p); } }
final class m80 extends V { m80(Object... p) { super(p); } }
final class q40 extends V { q40(Object... p) { super(p); } }
final class t00 extends V { t00(Object... p) { super(p); } }
final class c50 extends V { c50(Object... p) { super(p); } }
final class gc0 extends V { gc0(Object... p) { super(p); } }
final class tg0 extends V { tg0(Object... p) { super(p); } }
final class w80 extends V { w80(Object... p) { super(p); } }
final class x50 extends V { x50(Object... p) { super(p); } }
final class q30 extends V { q30(Object... p) { super(p); } }
final class m30 extends V { m30(Object... p) { super(p); } }
final class z20 extends V { z20(Object... p) { super(p); } }
final class zz extends V { zz(Object... p) { super(p); } }
final class ea extends V { ea(Object... p) { super(p); } }
final class ka extends V { ka(Object... p) { super(p); } }
final class la extends V { la(Object... p) { super(p); } }
final class td0 extends V { td0(Object... p) { super(p); } }
final class oc0 extends V { oc0(Object... p) { super(p); } }
final class kc0 extends V { kc0(Object... p) { super(p); } }
final class kd0 extends V { kd0(Object... p) { super(p); } }
final class tb0 extends V { tb0(Object... p) { super(p); } }
final class bc0 extends V { bc0(Object... p) { super(p); } }
final class cd0 extends V { cd0(Object... p) { super(p); } }
final class vb0 extends V { vb0(Object... p) { super(p); } }
final class wf0 extends V { wf0(Object... p) { super(p); } }
final class uf0 extends V { uf0(Object... p) { super(p); } }
final class zf0 extends V { zf0(Object... p) { super(p); } }
final class qf0 extends V { qf0(Object... p) { super(p); } }
final class yf0 extends V { yf0(Object... p) { super(p); } }
final class ph extends V { ph(Object... p) { super(p); } }
final class cd extends V { cd(Object... p) { super(p); } }
final class jc1 extends V { jc1(Object... p) { super(p); } }
final class p81 extends V { p81(Object... p) { super(p); } }

// Listener types: only named as what an i80 pairs.
interface a40 {}
interface e30 {}
interface ea2 {}
interface x30 {}
interface j50 {}
interface n80 {}
interface u40 {}
interface b60 {}
interface t30 {}
interface j30 {}
