/*
 * Builds a styled, long-duration Snackbar on the activity's content view. Callers set message,
 * bottomMargin and delayMillis as fields before they call requestShow(). requestShow chooses the
 * timing: with no owner it uses a main-thread Handler or shows at once, and with an owner it uses
 * the owner's lifecycleScope, either after a delay or on every insets emission.
 */
package app.payment.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.terms.state.BaseActivity
import com.app.tgtg.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SnackbarHelper(activity: Activity) {

    val rootView: View = activity.findViewById(android.R.id.content)
    private val textColor = ResourcesCompat.getColor(rootView.resources, R.color.white, null)
    var owner: BaseActivity? = null

    var message: String = ""
    @JvmField
    var bottomMargin: Int = 0
    var delayMillis: Long? = null

    fun show() {
        val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
        val layout = snackbar.view
        val params = layout.layoutParams as ViewGroup.MarginLayoutParams
        val margin = 24
        // The extra bottom margin is added to the fixed 24, so bottomMargin 100 gives margins of
        // 24, 24, 24 and 124. The 24 is in raw pixels, not dp.
        params.setMargins(margin, margin, margin, margin + bottomMargin)
        layout.layoutParams = params
        layout.background = ResourcesCompat.getDrawable(rootView.resources, R.drawable.m2_round_bg, null)
        ViewCompat.setElevation(layout, 6f)
        layout.findViewById<TextView>(R.id.snackbar_text).setTextColor(textColor)
        snackbar.show()
    }

    fun requestShow() {
        val owner = this.owner
        if (owner == null) {
            val delay = this.delayMillis
            if (delay != null) {
                // Without an owner, post on the main thread handler
                Handler(Looper.getMainLooper()).postDelayed({ this.show() }, delay)
            } else {
                // With neither an owner nor a delay, the snackbar shows at once on the calling
                // thread.
                this.show()
            }
            return
        }

        // The delayed show runs in the owner's lifecycleScope, so it is cancelled if that scope
        // ends before the delay has passed.
        if (this.delayMillis != null) {
            owner.lifecycleScope.launch {
                delay(delayMillis!!)
                show()
            }
        } else {
            // With no delay, nothing shows until insetsState emits, and every emission stores
            // its bottom inset in bottomMargin and calls show() again.
            owner.lifecycleScope.launch {
                // collectLatest cancels the block that is still running when a new value comes,
                // but show() does not suspend, so each emission still shows a snackbar.
                this@SnackbarHelper.owner!!.insetsState
                    .collectLatest { bottomMargin = it.bottom; show() }
            }
        }
    }
}
