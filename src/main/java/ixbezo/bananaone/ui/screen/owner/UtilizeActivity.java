/*
 * Shows one of two full-style fragments, picked at random, in the activity_utilize layout and
 * passes the intent extras through as the fragment's arguments. launch is the entry point: it
 * stores the caller's type as the SOURCE extra and starts the activity in a new task without
 * animation. Unlike DudeActivity, the ad manager is asked to show when the activity is destroyed,
 * not on back press. That request is made only for source 1, while the application's showAds flag
 * is cleared on every destroy.
 */
package ixbezo.bananaone.ui.screen.owner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vendor.play.base.ads.internal.support.AppUtils;

import sdk.core.R;
import sdk.core.app.BananaApplication;
import sdk.core.ui.base.activity.BaseActivity;

import ixbezo.bananaone.ui.screen.fragment.FullStyleFragment1;
import ixbezo.bananaone.ui.screen.fragment.FullStyleFragment2;

public class UtilizeActivity extends BaseActivity {
    public FragmentTransaction transaction;
    public FragmentManager fragmentManager;
    public Bundle extras;
    public int source = 1;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets any Context start the activity, not only another Activity. Type
     * 2 adds NO_HISTORY, so the activity is finished once the user moves away and leaves no
     * back-stack entry. Type 1 gets no such flag and makes onDestroy request an ad.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, UtilizeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SOURCE", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if (type == 2) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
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

        source = extras.getInt("SOURCE");
        transaction = fragmentManager.beginTransaction();
        // Cases 0 and 2 both build FullStyleFragment1, and cases 1 and 3 build FullStyleFragment2.
        // Any other value falls to default, which commits no fragment and leaves the content area
        // empty.
        int result = AppUtils.randomInt(0, 3);
        switch (result) {
            case 0:
                FullStyleFragment1 fragment0 = new FullStyleFragment1();
                fragment0.setArguments(extras);
                transaction.replace(R.id.content, fragment0);
                transaction.commit();
                break;
            case 1:
                FullStyleFragment2 fragment = new FullStyleFragment2();
                fragment.setArguments(extras);
                transaction.replace(R.id.content, fragment);
                transaction.commit();
                break;
            case 2:
                FullStyleFragment1 fragment1 = new FullStyleFragment1();
                fragment1.setArguments(extras);
                transaction.replace(R.id.content, fragment1);
                transaction.commit();
                break;
            case 3:
                FullStyleFragment2 fragment2 = new FullStyleFragment2();
                fragment2.setArguments(extras);
                transaction.replace(R.id.content, fragment2);
                transaction.commit();
                break;
            default:
                // do nothing
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy on every way the activity ends, including NO_HISTORY finishes
        // and the missing-extras early exit, where source still holds its default of 1.
        BananaApplication application = (BananaApplication) getApplication();
        if (source == 1 && application != null && application.adManager != null) {
            application.adManager.show(true);
        }
        application.showAds = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same shouldExit handling as DudeActivity: resuming with the inherited flag set leaves
        // through onBackPressed.
        if (shouldExit) {
            onBackPressed();
        }
    }
}
