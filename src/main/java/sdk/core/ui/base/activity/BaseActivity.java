/*
 * Adds a public exit flag, false at start, and a getContext that returns the activity itself, for
 * subclasses that need a Context.
 */
package sdk.core.ui.base.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: the activity as its own context, and a flag that sends a screen back
 * when it resumes.
 */
public class BaseActivity extends AppCompatActivity {
    public boolean shouldExit = false;

    public Context getContext() {
        return this;
    }
}
