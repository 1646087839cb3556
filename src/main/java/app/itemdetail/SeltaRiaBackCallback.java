/*
 * Handles back presses on the item activity by either returning to the activity below it or, when
 * it is the task root, opening the main activity.
 */
package app.itemdetail;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity;

import app.util.MainActivityLauncher;
import app.util.NavigationTab;

public final class SeltaRiaBackCallback extends OnBackPressedCallback {
    public final SeltaRiaItemActivity activity;

    public SeltaRiaBackCallback(SeltaRiaItemActivity seltaRiaItemActivity) {
        // Passing true enables the callback as soon as it is created.
        super(true);
        this.activity = seltaRiaItemActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        Activity seltaRiaItemActivity = this.activity;
        // If other activities remain in the task, the activity finishes with result code -1 and a
        // refresh extra set to true. The root case instead opens the main screen on the Discover
        // tab and clears the task. Both paths use the same animation pair.
        if (!seltaRiaItemActivity.isTaskRoot()) {
            seltaRiaItemActivity.setResult(-1, new Intent().putExtra("refresh", true));
            seltaRiaItemActivity.finish();
            seltaRiaItemActivity.overridePendingTransition(2130772025, 2130772031);
            return;
        }
        MainActivityLauncher mainActivityLauncher = new MainActivityLauncher(seltaRiaItemActivity);
        mainActivityLauncher.setDestination(NavigationTab.DISCOVER);
        mainActivityLauncher.enterAnimation = 2130772025;
        mainActivityLauncher.exitAnimation = 2130772031;
        mainActivityLauncher.clearTask = true;
        mainActivityLauncher.launch();
    }
}
