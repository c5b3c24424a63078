/*
 * Hosts a single HtmlFragment in the activity_utilize layout and hands it the launching intent's
 * extras unchanged as its arguments. The SOURCE extra is copied into source. When source is 1, a
 * back press first asks the application's ad manager to show and only then runs the normal back
 * handling. An intent without extras goes straight through that back path, so the activity ends
 * without ever adding a fragment.
 */
package ixbezo.bananaone.ui.screen.owner;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import sdk.core.R;
import sdk.core.app.BananaApplication;
import sdk.core.ui.base.activity.BaseActivity;

import ixbezo.bananaone.ui.screen.fragment.HtmlFragment;

public class DudeActivity extends BaseActivity {

    public FragmentTransaction transaction;
    public FragmentManager fragmentManager;
    public Bundle extras;
    /**
     * Defaults to 1, so a back press before SOURCE is read, including the early exit for missing
     * extras, still takes the ad branch.
     */
    public int source = 1;

    @Override
    public void onBackPressed() {
        BananaApplication application = (BananaApplication) getApplication();
        if (source == 1 && application != null && application.adManager != null) {
            application.adManager.show(true);
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utilize);
        fragmentManager = getSupportFragmentManager();
        extras = getIntent().getExtras();
        if (extras == null) {
            onBackPressed();
            return;
        }

        // getInt yields 0 when SOURCE is absent from a non-empty bundle, which skips the ad branch
        // in onBackPressed.
        source = extras.getInt("SOURCE");
        transaction = fragmentManager.beginTransaction();
        Fragment fragment = new HtmlFragment();
        fragment.setArguments(extras);
        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // shouldExit comes from BaseActivity; when it is set, resuming routes through
        // onBackPressed so the same ad check runs before leaving.
        if (shouldExit) {
            onBackPressed();
        }
    }
}
