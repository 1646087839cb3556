/*
 * Holds the location panel's views, which are built elsewhere, under fixed names; it creates
 * nothing, and its only behaviour is returning the root.
 */
package app.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.slider.Slider

/** The location picker's included panel: search field, results list, radius slider and confirm button. */
class LocationPanelBinding(
    private val rootView: LinearLayout,
    @JvmField val panel: LinearLayout,
    @JvmField val image: ImageView,
    @JvmField val button: Button,
    @JvmField val sliderLabel: TextView,
    @JvmField val slider: Slider,
    @JvmField val sliderContainer: LinearLayout,
    @JvmField val listView: ListView,
    @JvmField val listLabel: TextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val searchField: EditText,
    @JvmField val searchLabel: TextView,
    @JvmField val infoText: TextView,
    @JvmField val confirmButton: Button,
) : ViewBinding {
    /**
     * The root is rootView, the first argument, which stays private; panel is exposed as a field
     * of its own.
     */
    override fun getRoot(): View = rootView
}
