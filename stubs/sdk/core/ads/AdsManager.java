/*
 * Stand-in for the SDK's ad network manager (an ad service, not rebuilt here): it never loads
 * or shows an ad.
 */
package sdk.core.ads;

public class AdsManager {
    /** Would show a full-screen ad; here no ad is ever shown. */
    public void show(boolean force) {
    }
}
