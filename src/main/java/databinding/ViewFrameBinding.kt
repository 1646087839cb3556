package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.databinding.ShapeImageBindingBase

/** The views of the purchase success screen: its frame and the shaped details card inside it. */
class ViewFrameBinding(
    private val rootView: FrameLayout,
    val rootLayout: FrameLayout,
    val viewShape: ShapeImageBindingBase,
) : ViewBinding {
    /** The frame holding the success screen's cover. */
    val container: FrameLayout get() = rootLayout

    override fun getRoot(): FrameLayout = rootView
}
