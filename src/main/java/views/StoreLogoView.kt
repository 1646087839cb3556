/*
 * A store logo view that crops its picture into a circle and, on each bind, loads the store's logo
 * and greys it out when the item is not available. The view sets up the oval clip once, at
 * construction; bind sets both the colour filter and the alpha on every call.
 */
package views

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import coil.load
import com.app.tgtg.model.remote.item.response.BasicItem

/** A store's round logo; it is greyed out while the item is not available. */
class StoreLogoView(context: Context) : AppCompatImageView(context) {
    /**
     * The oval takes the view's current width and height each time the outline is asked for, and
     * clipToOutline clips drawing to it, so a square view shows a circle.
     */
    init {
        scaleType = ScaleType.CENTER_CROP
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
        }
    }

    fun bind(item: BasicItem, isAvailable: Boolean) {
        load(item.store.logoPicture.currentUrl)
        // A saturation of 0 turns the picture grey; setting null when available removes any
        // earlier filter, so a view rebound from unavailable to available gets its colours back.
        colorFilter = if (isAvailable) null else ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        alpha = if (isAvailable) 1f else 0.6f
    }
}
