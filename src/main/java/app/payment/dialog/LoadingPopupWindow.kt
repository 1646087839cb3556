/*
 * Shows a full-screen, transparent, non-focusable popup with a loading indicator, centred over an
 * anchor view. show() and hide() keep a private flag in step with the window, and both isShowing()
 * and showing report that flag rather than the platform's own window state.
 */
package app.payment.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import com.app.tgtg.R
import com.app.tgtg.customview.TGTGLoadingView

class LoadingPopupWindow(private val context: Context?) : PopupWindow(context) {

    private val loadingView: TGTGLoadingView

    private var _isShowing = false

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.loading_popup_window, null)
        contentView = view

        loadingView = contentView.findViewById(R.id.loading_popup_tgtg_pbar)

        height = LayoutParams.MATCH_PARENT
        width = LayoutParams.MATCH_PARENT
        isFocusable = false
        isOutsideTouchable = false
        elevation = 20f
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(view: View?) {
        val anchor = view
        // Returns without showing when the anchor is null, has no context, or belongs to an
        // Activity that is finishing.
        if (anchor == null || anchor.context == null) return

        if (anchor.context is Activity) {
            val activity = anchor.context as Activity
            if (activity.isFinishing) return
        }

        // A null window token means the anchor is not attached to a window yet, so nothing is
        // shown and the flag stays false.
        if (anchor.windowToken != null && context != null) {
            showAtLocation(anchor, Gravity.CENTER, 0, 0)
            loadingView.visibility = View.VISIBLE
            _isShowing = true
        }
    }

    val showing: Boolean
        get() = _isShowing

    fun hide() {
        dismiss()
        _isShowing = false
    }

    /**
     * Reports true only after a show() call that got past every check, and false again after
     * hide().
     */
    override fun isShowing(): Boolean {
        return _isShowing
    }
}
