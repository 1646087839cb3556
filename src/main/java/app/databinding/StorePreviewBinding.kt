/*
 * Builds the store preview sheet in code: a padded header row with a 48 dp logo, a column of texts
 * and a close icon, then a full-width list below it. Sizes come from 16 dp and 48 dp, converted to
 * pixels with the screen density. The views are passed to the constructor under the binding's
 * field names, which do not all describe the view they receive.
 */
package app.databinding

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewBinding
import com.app.tgtg.R

/**
 * The store preview sheet: a header with the store's logo, name, branch and distance, a link to
 * the full store, a close button, and the list of the store's items below.
 */
class StorePreviewBinding(
    private val rootView: LinearLayout,
    val constraintRoot: ViewGroup,
    val imClose: ImageView,
    val ivStoreLogo: ImageView,
    val guide: TextView,
    val titleText: TextView,
    val cancelButton: TextView,
    val storePreviewAbout: TextView,
    val optionsPanel: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StorePreviewBinding {
            val context = inflater.context
            val density = context.resources.displayMetrics.density
            // Both sizes are truncated pixel counts. For example, density 3.0 gives 48 px of
            // padding and a 144 px logo.
            val padding = (16 * density).toInt()
            val logoSize = (48 * density).toInt()
            val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
            val match = ViewGroup.LayoutParams.MATCH_PARENT

            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val header = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
            }
            val logo = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            val texts = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // Only horizontal padding is set, which keeps the texts apart from the logo and
                // the close icon.
                setPadding(padding, 0, padding, 0)
            }
            val name = TextView(context).apply { textSize = 18f }
            val branch = TextView(context)
            val distance = TextView(context)
            val about = TextView(context).apply {
                setText(R.string.store_preview_about)
                // Half the padding above the "about" link sets it off from the distance text; with
                // 48 px padding it is 24 px.
                setPadding(0, padding / 2, 0, 0)
            }
            texts.addView(name)
            texts.addView(branch)
            texts.addView(distance)
            texts.addView(about)
            val close = ImageView(context).apply {
                setImageResource(R.drawable.ic_libtgtg_close)
                contentDescription = context.getString(R.string.manufacturer_about_close)
            }
            header.addView(logo, LinearLayout.LayoutParams(logoSize, logoSize))
            // Width 0 with weight 1 gives the text column all the space between the logo and the
            // close icon.
            header.addView(texts, LinearLayout.LayoutParams(0, wrap, 1f))
            header.addView(close, LinearLayout.LayoutParams(wrap, wrap))
            val list = RecyclerView(context)
            root.addView(header, LinearLayout.LayoutParams(match, wrap))
            // The list wraps its height, so the sheet grows with the number of items shown.
            root.addView(list, LinearLayout.LayoutParams(match, wrap))
            if (attachToParent) parent?.addView(root)
            // By position, the header goes to constraintRoot, close to imClose, name to titleText,
            // branch to guide, distance to cancelButton, about to storePreviewAbout and the list
            // to optionsPanel.
            return StorePreviewBinding(root, header, close, logo, name, branch, distance, about, list)
        }
    }
}
