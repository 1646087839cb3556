package app.payment.dialog

import android.view.View

/** Kind 0 shares to the story, any other kind to the feed; the sheet closes after the choice. */
class ShareBitmapAction(private val dialog: ShareBottomSheetDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) dialog.storyListener.run() else dialog.feedListener.run()
        dialog.dismiss()
    }
}
