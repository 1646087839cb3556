/*
 * A horizontal LinearLayout that inflates one info row and fills it from icon, title, description
 * and badgeIndex. The full constructor binds at once. The one-argument constructor leaves the row
 * empty until the fields are set and refresh() is called. refresh() clears the children first
 * because bindViews() always adds a new row.
 */
package app.payment.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.databinding.InfoRowBinding
import app.ui.color.ColorResolver
import views.ViewFinder as ViewLookup
import com.app.tgtg.R

class InfoRowView : LinearLayout {

    @DrawableRes
    var icon: Int? = null
    var title: String? = null
    var description: String? = null
    var badgeIndex: Int? = null

    /**
     * An alias that reads and writes icon.
     */
    @get:DrawableRes
    var iconRes: Int?
        get() = icon
        set(value) { icon = value }

    /**
     * An alias that reads and writes badgeIndex.
     */
    var position: Int?
        get() = badgeIndex
        set(value) { badgeIndex = value }

    /**
     * Assigned only inside bindViews(). Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InfoRowBinding

    constructor(context: Context) : super(context)

    constructor(
            context: Context,
            @DrawableRes icon: Int,
            title: String,
            badgeIndex: Int?
    ) : this(context) {
        this.icon = icon
        this.title = title
        this.badgeIndex = badgeIndex

        bindViews()
    }

    /** Rebuilds the row from the current fields, replacing any row bound before. */
    fun refresh() {
        removeAllViews()
        bindViews()
    }

    /**
     * Adds a freshly inflated row on every call. Calling it twice without removeAllViews() stacks
     * two rows.
     */
    fun bindViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_info_row, this, false)
        addView(view)
        // missingId follows the lookup in progress, so the exception names the first absent view.
        // Lookups run in the order icon, infoContainer, tvDescription, tvTitle. For example, if
        // icon and infoContainer exist but tvDescription doesn't, the message names tvDescription.
        // The row has already been added by then.
        var missingId = R.id.icon
        val iconView = ViewLookup.findChildView(R.id.icon, view) as ImageView?
        if (iconView != null) {
            missingId = R.id.infoContainer
            if ((ViewLookup.findChildView(R.id.infoContainer, view) as LinearLayout?) != null) {
                missingId = R.id.tvDescription
                val descriptionView = ViewLookup.findChildView(R.id.tvDescription, view) as TextView?
                if (descriptionView != null) {
                    missingId = R.id.tvTitle
                    val titleView = ViewLookup.findChildView(R.id.tvTitle, view) as TextView?
                    if (titleView != null) {
                        binding = InfoRowBinding(view as LinearLayout, iconView, descriptionView, titleView)

                        // The icon and description are touched only when non-null. A null title
                        // still sets the text, which shows as empty.
                        icon?.let {
                            binding.icon.setImageResource(it)
                            binding.icon.visibility = View.VISIBLE
                        }

                        binding.tvTitle.text = title

                        description?.let {
                            binding.tvDescription.text = it
                            binding.tvDescription.visibility = View.VISIBLE
                        }

                        // Only a badgeIndex of exactly 0 turns the title green. Null or any other
                        // index keeps the layout's color.
                        if (badgeIndex == 0) {
                            binding.tvTitle.setTextColor(ColorResolver.getColor(context, R.color.green_main))
                        }
                        return
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
