// Stand-in for Google Mobile Ads internals (gu's parent eu, its modules and base, and gu0's owner).
package g.g.b.d.e.a;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.internal.ads.zzazz;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The parent component: a provider for each field gu reads. Each builds its value once; the
 * parent's listener sets are empty. Assign a field before building gu to give it another one.
 */
class eu {
  uv1<Context> E;
  uv1<Context> o;
  final N2 n2 = new N2();
  uv1<jc1> d1 = lv1.a(jc1::new);
  uv1<p81> l = lv1.a(p81::new);
  uv1<?> i2_2 = lv1.a(V::new);
  uv1<?> v = lv1.a(V::new);
  uv1<?> m0 = lv1.a(V::new);
  /** The fifth value of gu's c() and d(); the code does not name its type. */
  uv1<V> e2 = lv1.a(V::new);
  uv1<i80<e30>> H1 = pair();
  uv1<i80<ea2>> K1 = pair(), L1 = pair();
  uv1<i80<x30>> O1 = pair(), P1 = pair();
  uv1<i80<u40>> U1 = pair(), V1 = pair(), W1 = pair(), a2 = pair();
  uv1<Set<i80<a40>>> F1 = Collections::emptySet, G1 = Collections::emptySet;
  uv1<Set<i80<e30>>> I1 = Collections::emptySet, J1 = Collections::emptySet;
  uv1<Set<i80<ea2>>> M1 = Collections::emptySet, N1 = Collections::emptySet;
  uv1<Set<i80<j50>>> S1 = Collections::emptySet;
  uv1<Set<i80<x30>>> Q1 = Collections::emptySet, R1 = Collections::emptySet;
  uv1<Set<i80<n80>>> T1 = Collections::emptySet;
  uv1<Set<i80<u40>>> X1 = Collections::emptySet, Y1 = Collections::emptySet, Z1 = Collections::emptySet;
  uv1<Set<i80<zzo>>> f2 = Collections::emptySet;
  uv1<Set<i80<VideoLifecycleCallbacks>>> g2 = Collections::emptySet;
  uv1<Set<i80<t30>>> h2 = Collections::emptySet;

  eu(Context context) {
    E = () -> context;
    o = E;
  }

  /** A listener of the parent's own, paired with the shared executor. */
  private static <T> uv1<i80<T>> pair() {
    return lv1.a(() -> new i80<>(new V(), bb1.a.get()));
  }

  /** The object in eu.n2; the code does not name its type. */
  static final class N2 {
    uv1<cd> U = lv1.a(cd::new);
    uv1<?> z = lv1.a(V::new);
    uv1<?> R = lv1.a(V::new);
    uv1<?> S = lv1.a(V::new);
    uv1<Executor> d = bb1.a;
    uv1<zzazz> l = lv1.a(zzazz::new);
  }
}

/** gu's ad module: holds the tag that r00 provides. */
final class p00 {
  final String a;

  p00(String tag) {
    a = tag;
  }
}

/** gu's view module: holds the ad's view that vc0 provides. */
final class sc0 {
  final View a;

  sc0(View view) {
    a = view;
  }
}

/** gu's video module. */
final class vd0 {}

/** gu's extra module (gu takes it and uses nothing of it). */
final class cu {}

/** What a component like gu hands out. */
abstract class hc0 {
  abstract z30 a();

  abstract w30 b();

  abstract fu0 c();

  abstract yt0 d();

  abstract vb0 e();
}

/** A task that may fail remotely, such as gu0. */
interface jb1 {
  void run() throws RemoteException;
}

/** gu0's owner: c receives the reports. */
final class eu0 {
  /** The type of c; the code does not name it. */
  interface Receiver {
    void d1(n_2 report) throws RemoteException;
  }

  final Receiver c;

  eu0(Receiver c) {
    this.c = c;
  }
}
