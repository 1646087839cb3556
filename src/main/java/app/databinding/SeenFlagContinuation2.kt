package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** The view of a screen that reloads itself while shown: an empty frame its content is drawn into. */
class SeenFlagContinuation2(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SeenFlagContinuation2 {
            val frame = FrameLayout(inflater.context)
            frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            if (attachToParent) parent?.addView(frame)
            return SeenFlagContinuation2(frame)
        }
    }
}
