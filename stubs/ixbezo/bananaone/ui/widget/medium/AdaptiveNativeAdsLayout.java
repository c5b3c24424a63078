/*
 * Stand-in for the SDK's adaptive native ad view (an ad service, not rebuilt here): it loads no ad
 * and shows its placeholder background instead.
 */
package ixbezo.bananaone.ui.widget.medium;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdaptiveNativeAdsLayout extends FrameLayout {
    public int backgroundRes;

    public AdaptiveNativeAdsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAds() {
        setBackgroundResource(backgroundRes);
    }
}
