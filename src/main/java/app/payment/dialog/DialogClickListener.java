/*
 * Click handler that dismisses a ShareBottomSheetDialog and then runs one of its two Runnable
 * callbacks, chosen by a mode fixed at construction.
 */
package app.payment.dialog;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ShareBottomSheetDialog dialog;

    public DialogClickListener(ShareBottomSheetDialog shareBottomSheetDialog, int mode) {
        this.mode = mode;
        this.dialog = shareBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 runs storyListener, and every other value runs feedListener. Dismissing first
        // means the sheet is already closed when either callback starts.
        switch (this.mode) {
            case 0:
                ShareBottomSheetDialog shareBottomSheetDialog = this.dialog;
                shareBottomSheetDialog.dismiss();
                shareBottomSheetDialog.storyListener.run();
                return;
            default:
                ShareBottomSheetDialog sheet = this.dialog;
                sheet.dismiss();
                sheet.feedListener.run();
                return;
        }
    }
}
