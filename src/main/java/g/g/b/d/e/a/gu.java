/*
 * Builds a network of uv1 providers for one ad setup. It combines the module objects passed to the
 * constructor with providers read from the parent eu instance held in s0 and from that instance's
 * n2 member. The constructor stores s0 and a fresh s10, and then initialize assigns every field in
 * dependency order, so each provider is built only after the providers it takes are assigned.
 * Listener providers are gathered into sets through tv1 builders, which merge this class's single
 * providers with the parent's set providers. The overridden accessors call get on finished
 * providers, and c and d pass the same nine values, in the same order, to fu0 and yt0.
 */
package g.g.b.d.e.a;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.internal.ads.zzazz;

import java.util.Set;
import java.util.concurrent.Executor;

public final class gu extends hc0 {
  public final eu s0;
  public final s10 a;
  public uv1<z71> b;
  /**
   * Held without a type argument; it is passed on only to z10 (for d) and y10 (for D).
   */
  public uv1 c;
  public uv1<i80<a40>> d;
  public uv1<Set<i80<a40>>> e;
  public uv1<z30> f;
  public uv1<l81> g_4;
  public uv1<View> h;
  public uv1<lw> i;
  public uv1<i80<e30>> j;
  public uv1<Set<i80<e30>>> k;
  public uv1<f40> l;
  public uv1<i80<ea2>> m;
  public uv1<Set<i80<ea2>>> n;
  public uv1<d30> o;
  public uv1<xj0> p;
  public uv1<i80<x30>> q;
  public uv1<ov0> r;
  public uv1<i80<j50>> s;
  public uv1<Set<i80<j50>>> t;
  public uv1<i50> u;
  public uv1<i80<x30>> v;
  public uv1<i80<x30>> w;
  public uv1<Set<i80<x30>>> x;
  public uv1<w30> y;
  public uv1<q80> z;
  public uv1<i80<n80>> A;
  public uv1<Set<i80<n80>>> B;
  public uv1<m80> C;
  public uv1<i80<u40>> D;
  public uv1<i80<u40>> E;
  public uv1<Set<i80<u40>>> F;
  public uv1<q40> G;
  public uv1<t00> H;
  public uv1<i80<zzo>> I;
  public uv1<Set<i80<zzo>>> J;
  public uv1<c50> K;
  public uv1<gc0> L;
  public uv1<tg0> M;
  public uv1<i80<VideoController.VideoLifecycleCallbacks>> N;
  public uv1<Set<i80<VideoController.VideoLifecycleCallbacks>>> O;
  public uv1<w80> P;
  public uv1<i80<b60>> Q;
  public uv1<Set<i80<b60>>> R;
  public uv1<x50> S;
  public uv1<Set<i80<t30>>> T;
  public uv1<q30> U;
  public uv1<i80<j30>> V;
  public uv1<Set<i80<j30>>> W;
  public uv1<m30> X;
  /**
   * String provider from r00 over adModule, shared by Z and by m0, n0 and o0.
   */
  public uv1<String> Y;
  public uv1<z20> Z;
  public uv1<zz> a0;
  public uv1<ea> b0;
  public uv1<ka> c0;
  public uv1<la> d0;
  public uv1<td0> e0;
  public uv1<oc0> f0;
  public uv1<kc0> g0;
  public uv1<kd0> h0;
  public uv1<tb0> i0;
  public uv1<bc0> j0;
  public uv1<cd0> k0;
  /**
   * Created as an empty jv1 before the provider it depends on exists, so that m0 through q0 and
   * the final cc0 provider can take it; it is passed to jv1.a as the last step of initialize.
   */
  public uv1<vb0> l0;
  public uv1<wf0> m0;
  public uv1<uf0> n0;
  public uv1<zf0> o0;
  public uv1<qf0> p0;
  public uv1<yf0> q0;
  public uv1<ph> r0;
  
public gu(eu parentComponent, p00 adModule, sc0 viewModule, vd0 videoModule, cu extraModule) {
    super();
    this.a = new s10();
    this.s0 = parentComponent;
    // Runs only after s0 and a are assigned, since initialize reads both.
    initialize(adModule, viewModule, videoModule, extraModule);
  }

/**
 * The raw uv1 and ya1 locals need this suppression.
 */
@SuppressWarnings("unchecked")
      private void initialize(
      final p00 adModule,
      final sc0 viewModule,
      final vd0 videoModule,
      final cu extraModule) {
    // b wraps adModule and is passed to c, i, p, u, z, Z, a0, e0 and g0, so it is assigned first.
    this.b = new s00(adModule);
    uv1<Context> appContext = this.s0.E;
    uv1<cd> interceptorConfig = this.s0.n2.U;
    // c is built from the parent's context E, b and a provider from s0.n2, and it is the second
    // input of both d and D.
    this.c = lv1.a(new k20(appContext, this.b, interceptorConfig));
    this.d = lv1.a(new z10(this.a, this.c));
    // The two numbers given to rv1.a match the adds that follow: one single provider goes into .a
    // and two set providers go into .b. Every builder below keeps this pairing; for example, the
    // rewarded builder is created with 6 and 3 for six singles and three sets.
    tv1 adListenerSetBuilder = rv1.a(1, 2);
    uv1<Set<i80<a40>>> parentAdListeners = this.s0.F1;
    adListenerSetBuilder.b.add(parentAdListeners);
    uv1<Set<i80<a40>>> extraAdListeners = this.s0.G1;
    adListenerSetBuilder.b.add(extraAdListeners);
    adListenerSetBuilder.a.add(this.d);
    // a() on the builder is called only after all adds; e then feeds g40, and through f it reaches
    // the a() accessor.
    this.e = adListenerSetBuilder.a();
    this.f = lv1.a(new g40(this.e));
    this.g_4 = new u00(adModule);
    this.h = new vc0(viewModule);
    uv1<Context> context = this.s0.o;
    uv1<l81> clock = this.g_4;
    uv1<z71> dependency = this.b;
    uv1<jc1> parentConfig = this.s0.d1;
    uv1<View> view = this.h;
    uv1 sharedInfo = this.s0.n2.z;
    // i is shared by j, m, w and E, so all four listener wrappers draw on the same lw provider.
    this.i = lv1.a(ow.a(context, clock, dependency, parentConfig, view, sharedInfo));
    uv1<lw> network = this.i;
    // The same bb1.a value is passed as the second argument to every listener wrapper built in
    // this method.
    ya1 interstitialShared = bb1.a;
    this.j = new m10(network, interstitialShared);
    tv1 interstitialSetBuilder = rv1.a(2, 2);
    uv1<i80<e30>> parentInterstitialListener = this.s0.H1;
    interstitialSetBuilder.a.add(parentInterstitialListener);
    uv1<Set<i80<e30>>> parentInterstitialListeners = this.s0.I1;
    interstitialSetBuilder.b.add(parentInterstitialListeners);
    uv1<Set<i80<e30>>> extraInterstitialListeners = this.s0.J1;
    interstitialSetBuilder.b.add(extraInterstitialListeners);
    interstitialSetBuilder.a.add(this.j);
    this.k = interstitialSetBuilder.a();
    this.l = lv1.a(new p40(this.k));
    uv1<lw> appEventNetwork = this.i;
    ya1 appEventShared = bb1.a;
    this.m = new n10(appEventNetwork, appEventShared);
    tv1 appEventSetBuilder = rv1.a(3, 2);
    uv1<i80<ea2>> parentAppEventListener = this.s0.K1;
    appEventSetBuilder.a.add(parentAppEventListener);
    uv1<i80<ea2>> extraAppEventListener = this.s0.L1;
    appEventSetBuilder.a.add(extraAppEventListener);
    uv1<Set<i80<ea2>>> parentAppEventListeners = this.s0.M1;
    appEventSetBuilder.b.add(parentAppEventListeners);
    uv1<Set<i80<ea2>>> extraAppEventListeners = this.s0.N1;
    appEventSetBuilder.b.add(extraAppEventListeners);
    appEventSetBuilder.a.add(this.m);
    this.n = appEventSetBuilder.a();
    this.o = lv1.a(new f30(this.n));
    uv1<Context> signalsContext = this.s0.o;
    uv1 signalsExecutor = this.s0.n2.R;
    uv1 signalsSource = this.s0.n2.S;
    uv1<l81> signalsClock = this.g_4;
    uv1<z71> signalsDependency = this.b;
    // p combines s0.o, two providers from s0.n2, g_4 and b; it is then reused by q, Q and V.
    this.p = lv1.a(wj0.a(signalsContext, signalsExecutor, signalsSource, signalsClock, signalsDependency));
    uv1<xj0> nativeSignals = this.p;
    ya1 nativeShared = bb1.a;
    this.q = lv1.a(new w10(nativeSignals, nativeShared));
    // r takes no inputs here; it is reused by s and by the final cc0 provider.
    this.r = lv1.a(uc0.a);
    uv1<ov0> executor = this.r;
    ya1 sponsorShared = bb1.a;
    this.s = new tc0(executor, sponsorShared);
    tv1 sponsorSetBuilder = rv1.a(1, 1);
    uv1<Set<i80<j50>>> parentSponsors = this.s0.S1;
    sponsorSetBuilder.b.add(parentSponsors);
    sponsorSetBuilder.a.add(this.s);
    this.t = sponsorSetBuilder.a();
    uv1<Set<i80<j50>>> sponsorSet = this.t;
    uv1<z71> sponsorDependency = this.b;
    // u takes the sponsor set t together with b, and v then wraps u, so s, t and u must all exist
    // before the overlay set is built.
    this.u = lv1.a(new k50(sponsorSet, sponsorDependency));
    uv1<i50> sponsorManager = this.u;
    ya1 admobShared = bb1.a;
    this.v = new v00(sponsorManager, admobShared);
    uv1<lw> overlayNetwork = this.i;
    ya1 overlayShared = bb1.a;
    this.w = new p10(overlayNetwork, overlayShared);
    // The 5 counts the singles added to .a: two from the parent, q from the p chain, v from the u
    // chain and w from i. The 2 counts the parent sets Q1 and R1.
    tv1 overlaySetBuilder = rv1.a(5, 2);
    uv1<i80<x30>> parentOverlayListener = this.s0.O1;
    overlaySetBuilder.a.add(parentOverlayListener);
    uv1<i80<x30>> extraOverlayListener = this.s0.P1;
    overlaySetBuilder.a.add(extraOverlayListener);
    uv1<Set<i80<x30>>> parentOverlayListeners = this.s0.Q1;
    overlaySetBuilder.b.add(parentOverlayListeners);
    uv1<Set<i80<x30>>> extraOverlayListeners = this.s0.R1;
    overlaySetBuilder.b.add(extraOverlayListeners);
    uv1<i80<x30>> nativeListener = this.q;
    overlaySetBuilder.a.add(nativeListener);
    uv1<i80<x30>> admobListener = this.v;
    overlaySetBuilder.a.add(admobListener);
    uv1<i80<x30>> overlayListener = this.w;
    overlaySetBuilder.a.add(overlayListener);
    this.x = overlaySetBuilder.a();
    this.y = lv1.a(new y30(this.x));
    uv1<z71> cacheDependency = this.b;
    uv1<jc1> cacheConfig = this.s0.d1;
    // z uses b and the parent's d1, the same config provider that i takes.
    this.z = lv1.a(new p80(cacheDependency, cacheConfig));
    uv1<q80> cache = this.z;
    ya1 videoShared = bb1.a;
    this.A = new k10(cache, videoShared);
    tv1 videoSetBuilder = rv1.a(1, 1);
    uv1<Set<i80<n80>>> parentVideoListeners = this.s0.T1;
    videoSetBuilder.b.add(parentVideoListeners);
    videoSetBuilder.a.add(this.A);
    this.B = videoSetBuilder.a();
    this.C = lv1.a(new o80(this.B));
    this.D = lv1.a(new y10(this.a, this.c));
    uv1<lw> rewardedNetwork = this.i;
    ya1 rewardedShared = bb1.a;
    this.E = new o10(rewardedNetwork, rewardedShared);
    // Six singles (U1, V1, W1, a2, D and E) and three parent sets (X1, Y1, Z1) account for the 6
    // and 3.
    tv1 rewardedSetBuilder = rv1.a(6, 3);
    uv1<i80<u40>> firstParentRewardedListener = this.s0.U1;
    rewardedSetBuilder.a.add(firstParentRewardedListener);
    uv1<i80<u40>> secondParentRewardedListener = this.s0.V1;
    rewardedSetBuilder.a.add(secondParentRewardedListener);
    uv1<i80<u40>> thirdParentRewardedListener = this.s0.W1;
    rewardedSetBuilder.a.add(thirdParentRewardedListener);
    uv1<Set<i80<u40>>> firstParentRewardedListeners = this.s0.X1;
    rewardedSetBuilder.b.add(firstParentRewardedListeners);
    uv1<Set<i80<u40>>> secondParentRewardedListeners = this.s0.Y1;
    rewardedSetBuilder.b.add(secondParentRewardedListeners);
    uv1<Set<i80<u40>>> thirdParentRewardedListeners = this.s0.Z1;
    rewardedSetBuilder.b.add(thirdParentRewardedListeners);
    uv1<i80<u40>> fourthParentRewardedListener = this.s0.a2;
    rewardedSetBuilder.a.add(fourthParentRewardedListener);
    uv1<i80<u40>> rewardedListener = this.D;
    rewardedSetBuilder.a.add(rewardedListener);
    uv1<i80<u40>> rewardedAdListener = this.E;
    rewardedSetBuilder.a.add(rewardedAdListener);
    this.F = rewardedSetBuilder.a();
    this.G = lv1.a(new r40(this.F));
    uv1<f40> reward = this.l;
    this.H = lv1.a(new w00(reward));
    this.I = new u10(this.a, this.H);
    tv1 lifecycleSetBuilder = rv1.a(1, 1);
    uv1<Set<i80<zzo>>> parentLifecycleListeners = this.s0.f2;
    lifecycleSetBuilder.b.add(parentLifecycleListeners);
    lifecycleSetBuilder.a.add(this.I);
    this.J = lifecycleSetBuilder.a();
    this.K = lv1.a(new f50(this.J));
    // L wraps viewModule and feeds M, i0, k0, m0 through q0 and the final cc0 provider, so it is
    // created before all of them.
    this.L = new yc0(viewModule);
    this.M = new sg0(this.L);
    uv1<Executor> callbackExecutor = this.s0.n2.d;
    // N takes videoModule, M and the parent's n2.d executor; k0 and the final cc0 provider reuse
    // the same executor provider.
    this.N = new be0(videoModule, this.M, callbackExecutor);
    tv1 callbackSetBuilder = rv1.a(1, 1);
    uv1<Set<i80<VideoController.VideoLifecycleCallbacks>>> parentCallbacks = this.s0.g2;
    callbackSetBuilder.b.add(parentCallbacks);
    callbackSetBuilder.a.add(this.N);
    this.O = callbackSetBuilder.a();
    this.P = lv1.a(new b90(this.O));
    uv1<xj0> requestSignals = this.p;
    ya1 requestShared = bb1.a;
    this.Q = lv1.a(new x10(requestSignals, requestShared));
    // Only Q is added and there are no set inputs, hence 1 and 0.
    tv1 requestSetBuilder = rv1.a(1, 0);
    requestSetBuilder.a.add(this.Q);
    this.R = requestSetBuilder.a();
    this.S = lv1.a(new c60(this.R));
    // Only the parent set h2 is added, hence 0 and 1.
    tv1 signalSetBuilder = rv1.a(0, 1);
    uv1<Set<i80<t30>>> parentSignals = this.s0.h2;
    signalSetBuilder.b.add(parentSignals);
    this.T = signalSetBuilder.a();
    this.U = new r30(this.T);
    uv1<xj0> listenerSignals = this.p;
    ya1 signalShared = bb1.a;
    this.V = lv1.a(new v10(listenerSignals, signalShared));
    tv1 signalListenerSetBuilder = rv1.a(1, 0);
    signalListenerSetBuilder.a.add(this.V);
    this.W = signalListenerSetBuilder.a();
    uv1<q30> signal = this.U;
    uv1<Set<i80<j30>>> signalListeners = this.W;
    ya1 bannerShared = bb1.a;
    // X combines U, the single-entry set W and bb1.a.
    this.X = lv1.a(new u30(signal, signalListeners, bannerShared));
    this.Y = new r00(adModule);
    uv1<z71> cookieDependency = this.b;
    uv1<String> tag = this.Y;
    this.Z = new y20(cookieDependency, tag);
    uv1<l81> managerClock = this.g_4;
    uv1<z71> managerDependency = this.b;
    uv1<z30> adLoader = this.f;
    uv1<q40> pager = this.G;
    uv1 parentManagerSource = this.s0.i2_2;
    uv1<z20> cookie = this.Z;
    // a0 gathers g_4, b, f, G, the parent's i2_2 and Z, so f and G must be assigned before this
    // line, which places it after the ad and rewarded sets.
    this.a0 = r10.a(managerClock, managerDependency, adLoader, pager, parentManagerSource, cookie);
    this.b0 = new xd0(videoModule);
    this.c0 = new ae0(videoModule);
    this.d0 = new ce0(videoModule);
    uv1<ea> zone = this.b0;
    uv1<ka> token = this.c0;
    uv1<la> reporter = this.d0;
    uv1<w30> webView = this.y;
    uv1<d30> adRequest = this.o;
    uv1<Context> tokenContext = this.s0.E;
    uv1<z71> tokenDependency = this.b;
    uv1<zzazz> tokenInfo = this.s0.n2.l;
    uv1<p81> tokenSource = this.s0.l;
    // e0 takes the three videoModule providers just built, plus y and o, so the overlay and
    // app-event chains must be finished before this line.
    this.e0 = lv1.a(new wd0(zone, token, reporter, webView, adRequest, tokenContext, tokenDependency, tokenInfo, tokenSource));
    uv1<td0> tokenHelper = this.e0;
    // f0 combines videoModule with e0.
    this.f0 = new yd0(videoModule, tokenHelper);
    this.g0 = lv1.a(new mc0(this.b));
    this.h0 = new zd0(videoModule);
    this.i0 = new wb0(this.L);
    // j0 wraps i0, which wraps L.
    this.j0 = lv1.a(new ec0(this.i0));
    uv1 recordSource = this.s0.v;
    uv1<p81> recordParentSource = this.s0.l;
    uv1<kc0> metadata = this.g0;
    uv1<gc0> stats = this.L;
    uv1<kd0> thread = this.h0;
    uv1<Executor> recordExecutor = this.s0.n2.d;
    ya1 recordShared = bb1.a;
    uv1<bc0> response = this.j0;
    // k0 needs g0, L, h0 and j0, so those four are created immediately before it.
    this.k0 = gd0.a(recordSource, recordParentSource, metadata, stats, thread, recordExecutor, recordShared, response);
    this.l0 = new jv1();
    uv1<String> fileTag = this.Y;
    uv1<gc0> fileStats = this.L;
    // m0, n0 and o0 each take Y, l0 and L; l0 can be passed here even though its provider is only
    // attached at the end.
    this.m0 = lv1.a(new vf0(fileTag, this.l0, fileStats));
    uv1<String> storeTag = this.Y;
    uv1<vb0> storeInterceptors = this.l0;
    uv1<gc0> storeStats = this.L;
    this.n0 = lv1.a(new tf0(storeTag, storeInterceptors, storeStats));
    uv1<String> fileRecordTag = this.Y;
    uv1<vb0> fileRecordInterceptors = this.l0;
    uv1<gc0> fileRecordStats = this.L;
    this.o0 = lv1.a(new cg0(fileRecordTag, fileRecordInterceptors, fileRecordStats));
    uv1<vb0> dataInterceptors = this.l0;
    uv1<gc0> dataStats = this.L;
    this.p0 = lv1.a(new rf0(dataInterceptors, dataStats));
    uv1<Context> dataStoreContext = this.s0.o;
    uv1<gc0> dataStoreStats = this.L;
    uv1<cd0> dataStoreRecord = this.k0;
    uv1<vb0> dataStoreInterceptors = this.l0;
    // q0 takes k0 as well as l0, so it comes after k0.
    this.q0 = lv1.a(new ag0(dataStoreContext, dataStoreStats, dataStoreRecord, dataStoreInterceptors));
    uv1<Context> reportContext = this.s0.o;
    uv1<p81> reportSource = this.s0.l;
    // r0 is built from viewModule with the parent's o and l.
    this.r0 = new wc0(viewModule, reportContext, reportSource);
    uv1<vb0> interceptors = this.l0;
    uv1<zz> adManager = this.a0;
    uv1<Executor> sessionExecutor = this.s0.n2.d;
    uv1<gc0> sessionStats = this.L;
    uv1<oc0> ping = this.f0;
    uv1<cd0> sessionRecord = this.k0;
    uv1<kc0> sessionMetadata = this.g0;
    uv1 parentSessionSource = this.s0.m0;
    uv1<wf0> file = this.m0;
    uv1<uf0> fileStore = this.n0;
    uv1<zf0> fileRecord = this.o0;
    uv1<qf0> data = this.p0;
    uv1<yf0> dataStore = this.q0;
    uv1<ph> report = this.r0;
    uv1 sessionInfo = this.s0.n2.z;
    uv1<zzazz> sessionVersion = this.s0.n2.l;
    uv1<Context> sessionContext = this.s0.o;
    uv1<bc0> sessionResponse = this.j0;
    uv1<ov0> sessionExecutorProvider = this.r;
    // Closes the loop: the cc0 provider depends on m0 through q0, and each of these took l0, so
    // the provider can only be built here. Passing it together with l0 to jv1.a is the last step
    // of initialize, and e() reads l0, so it relies on this line having run.
    jv1.a(interceptors, lv1.a(cc0.a(adManager, sessionExecutor, sessionStats, ping, sessionRecord, sessionMetadata, parentSessionSource, file, fileStore, fileRecord, data, dataStore, report, sessionInfo, sessionVersion, sessionContext, sessionResponse, sessionExecutorProvider)));
  }

  @Override
  public final z30 a() {
    // f is fed by the combined ad-listener set e.
    return f.get();
  }

  @Override
  public final w30 b() {
    // y is built from the overlay set x, which holds five singles and two sets.
    return y.get();
  }

  @Override
  public final fu0 c() {
      // s0.e2 is the one argument taken straight from the parent rather than from this class's
      // fields.
      return new fu0(o.get(),
                                                               y.get(),
                                                               l.get(),
                                                               G.get(),
                                                               s0.e2.get(),
                                                               K.get(),
                                                               P.get(),
                                                               S.get(),
                                                               X.get());
  }

  @Override
  public final yt0 d() {
      // Mirrors c argument for argument, with the same nine values in the same order; only the
      // constructed type differs.
      return new yt0(o.get(),
                                                                       y.get(),
                                                                       l.get(),
                                                                       G.get(),
                                                                       s0.e2.get(),
                                                                       K.get(),
                                                                       P.get(),
                                                                       S.get(),
                                                                       X.get());
  }

  @Override
  public final vb0 e() {
    // l0 has its provider only after the final line of initialize.
    return l0.get();
  }

}
