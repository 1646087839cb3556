/*
 * Records each emitted bottom inset on the SnackbarHelper, then posts a BannerShowAction to the
 * main thread after the helper's delay.
 */
package app.payment.dialog

import android.os.Handler
import android.os.Looper
import app.map.browse.BannerShowAction
import app.terms.state.InsetsPadding

class DelayedUpdateCoroutine(val owner: SnackbarHelper) : suspend (InsetsPadding) -> Unit {
    override suspend fun invoke(padding: InsetsPadding) {
        val paddingBottom = padding.bottom
        owner.bottomMargin = paddingBottom
        val handler = Handler(Looper.getMainLooper())
        val showAction = BannerShowAction(owner, 12)
        // delayMillis must already be set; a null delay throws NullPointerException here.
        handler.postDelayed(showAction, owner.delayMillis!!)
    }
}
