package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.app.tgtg.R
import com.app.tgtg.customview.TagContainerView
import com.google.android.material.imageview.ShapeableImageView

/**
 * A parcel carousel card on res/layout/tag_card.xml: the title, subtitle, price and struck-through
 * original price, the cover, brand logo and tags. Nothing is bound through variables.
 */
class TagCardDetailBindingImpl(root: View) : TagCardDetailBinding(
    null,
    root,
    root.findViewById<TextView>(R.id.tv_content),
    root.findViewById<TextView>(R.id.tv_title_2),
    root.findViewById<CardView>(R.id.item_shapeable_binding_view_2),
    root.findViewById<TagContainerView>(R.id.tags),
    root.findViewById<ImageView>(R.id.tag_card_binding_impl_view),
    root.findViewById<ShapeableImageView>(R.id.iv_image),
    root.findViewById<TextView>(R.id.tv_old_price),
    root.findViewById<TextView>(R.id.tv_price),
) {
    init {
        C0(root)
    }

    override fun r0() {}

    override fun w0() {}

    override fun u0(): Boolean = false

    override fun z0(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean = false
}
