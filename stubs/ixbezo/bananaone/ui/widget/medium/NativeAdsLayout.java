/*
 * Stand-in for the SDK's small native ad view (an ad service, not rebuilt here): it loads no ad
 * and shows the placeholder image it is given.
 */
package ixbezo.bananaone.ui.widget.medium;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NativeAdsLayout extends ImageView {
    private int placeholder;

    public NativeAdsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSmallNative(int placeholder) {
        this.placeholder = placeholder;
    }

    public void showNativeSmall() {
        setImageResource(placeholder);
    }
}
