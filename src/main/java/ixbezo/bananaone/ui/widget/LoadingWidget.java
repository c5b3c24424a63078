/*
 * Inflates one layout into itself and keeps handles to its loading and error parts. Callers show
 * or hide those parts and read the loading flag through the public fields.
 */
package ixbezo.bananaone.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import sdk.core.R;

/** The SDK lists' loading view (a spinner and its text) and error view (its text, tapped to retry). */
public class LoadingWidget extends FrameLayout {
    /**
     * Nothing in this class reads or writes it; callers keep it in step with what is shown.
     */
    public boolean loading;
    public View loadingLayout;
    public View errorLayout;
    public TextView loadingText;
    public TextView errorText;

    public LoadingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_loading, this);
        loadingLayout = findViewById(R.id.loadingLayout);
        loadingText = findViewById(R.id.loadingText);
        errorText = findViewById(R.id.errorText);
        // The error text also serves as the error layout, so the retry listener from setOnclick is
        // set on the text view itself.
        errorLayout = errorText;
    }

    public void setOnclick(View.OnClickListener listener) {
        errorLayout.setOnClickListener(listener);
    }
}
