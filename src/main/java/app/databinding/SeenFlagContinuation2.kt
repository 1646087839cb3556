package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** The view of a screen that reloads itself while shown: the parcels' about page 1 (its title and text). */
class SeenFlagContinuation2(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SeenFlagContinuation2 {
            val frame = inflater.inflate(com.app.tgtg.R.layout.manufacturer_about_page_1, parent, false) as FrameLayout
            if (attachToParent) parent?.addView(frame)
            return SeenFlagContinuation2(frame)
        }
    }
}
