/*
 * Holds one setting, the package name, which is set when the object is built and can't be changed
 * afterwards.
 */
package ixbezo.bananaone.data;

/** The SDK's settings that the app reads: the package whose store page "Rate now" opens. */
public class SdkConfig {
    public final String packageName;

    public SdkConfig(String packageName) {
        this.packageName = packageName;
    }
}
