/*
 * Builds the orders-ready banner entirely in code as a horizontal row: a stack of overlapping
 * images on the left and a column of texts filling the rest. All child views are created in init
 * and kept in binding, and the setters change text or image together with visibility.
 * setSeltaRiaVisibility switches between the flash sale look and the normal one. It overrides
 * visibility set earlier by setText, setImage and setImagesVisible, so the order of calls decides
 * what ends up shown.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.AppUtils

/**
 * The banner above the bottom navigation for orders ready to collect: one or two order images, a
 * message, a subtitle, a countdown and, for flash sales, a label in place of the message.
 */
class AlertBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The logo frame starts hidden, and the only setter that touches it,
     * setSeltaRiaVisibility(false), hides it again.
     */
    class StoreLogo(val root: FrameLayout, val ivStoreLogo: ImageView)

    class Views(
        val primaryImage: ImageView,
        val secondaryImage: ImageView,
        val seltaRiaIcon: ImageView,
        val seltaRiaLabel: TextView,
        val message: TextView,
        val subtitle: TextView,
        val secondaryIcon: ImageView,
        val secondaryText: TextView,
        val secondaryView: LinearLayout,
        val imageTrio: StoreLogo,
        val countText: TextView,
        val extraCount: TextView,
        val timeText: TextView,
        val countdownView: LinearLayout,
    )

    /**
     * Assigned once at the end of init. Every setter reaches the views through it.
     */
    val binding: Views

    /** The banner as a whole, which the main screen hides once it has slid away. */
    val container: android.view.View get() = this

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val images = FrameLayout(context)
        val primary = ImageView(context)
        // The second image and the logo start hidden, so a new banner shows only the primary image
        // and the message.
        val secondary = ImageView(context).apply { visibility = GONE }
        val logoRoot = FrameLayout(context).apply { visibility = GONE }
        val logo = ImageView(context)
        logoRoot.addView(logo)
        // 40 dp in pixels. On a screen with density 3 the size is 120 px.
        val size = (40 * resources.displayMetrics.density).toInt()
        // Added first, so it is drawn behind the primary image, offset by half its width. At 120
        // px it starts 60 px in, leaving half of it uncovered.
        images.addView(secondary, FrameLayout.LayoutParams(size, size).apply { leftMargin = size / 2 })
        images.addView(primary, FrameLayout.LayoutParams(size, size))
        // Added last, so when shown the logo covers the primary image at the same size and
        // position.
        images.addView(logoRoot, FrameLayout.LayoutParams(size, size))
        addView(images, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        val flashIcon = ImageView(context).apply { visibility = GONE }
        val flashLabel = TextView(context).apply { visibility = GONE }
        val message = TextView(context)
        val subtitle = TextView(context).apply { visibility = GONE }
        val secondaryRow = LinearLayout(context).apply { orientation = HORIZONTAL }
        val secondaryIcon = ImageView(context)
        val secondaryText = TextView(context)
        secondaryRow.addView(secondaryIcon)
        secondaryRow.addView(secondaryText)
        val countRow = LinearLayout(context).apply { orientation = HORIZONTAL }
        val countText = TextView(context).apply { visibility = GONE }
        val extraCount = TextView(context).apply { visibility = GONE }
        countRow.addView(countText)
        countRow.addView(extraCount)
        val countdown = LinearLayout(context).apply { orientation = HORIZONTAL }
        val timeText = TextView(context).apply { visibility = GONE }
        countdown.addView(timeText)
        texts.addView(flashIcon)
        texts.addView(flashLabel)
        texts.addView(message)
        texts.addView(subtitle)
        texts.addView(secondaryRow)
        texts.addView(countRow)
        texts.addView(countdown)
        // A width of 0 with weight 1 lets the texts take all the width the images leave.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // The argument order must match Views' parameters. Several neighbours share a type, such
        // as the flash icon and the secondary icon, so a swap would still compile.
        binding = Views(
            primary, secondary, flashIcon, flashLabel, message, subtitle, secondaryIcon, secondaryText,
            secondaryRow, StoreLogo(logoRoot, logo), countText, extraCount, timeText, countdown,
        )
    }

    fun setText(text: String) {
        binding.message.text = text
        binding.message.visibility = VISIBLE
    }

    /**
     * Same as setText. Both make the message visible again, undoing the hidden message of a flash
     * sale.
     */
    fun setMessage(text: String) = setText(text)

    fun setSubtitle(text: String?) {
        binding.subtitle.text = text
        // Null and empty text both hide the subtitle, and any other text shows it.
        binding.subtitle.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    /** Loads [url] into the primary image, or into the second one behind it. */
    fun setImage(url: String?, primary: Boolean) {
        val target = if (primary) binding.primaryImage else binding.secondaryImage
        // Loading into the second image makes it visible even if setImagesVisible(false) had
        // hidden it.
        target.visibility = VISIBLE
        AppUtils.loadAvatar(url, target)
    }

    /** Two images show two orders; otherwise the second image is hidden. */
    fun setImagesVisible(both: Boolean) {
        // The primary image is always made visible here, even after a flash sale hid it.
        binding.primaryImage.visibility = VISIBLE
        binding.secondaryImage.visibility = if (both) VISIBLE else GONE
    }

    /** A flash sale order shows its icon and label and hides the order images. */
    fun setSeltaRiaVisibility(isFlashSale: Boolean) {
        binding.seltaRiaIcon.visibility = if (isFlashSale) VISIBLE else GONE
        binding.seltaRiaLabel.visibility = if (isFlashSale) VISIBLE else GONE
        // A flash sale hides both order images and the message. A normal order shows the primary
        // image and the message and hides the logo frame, but leaves the second image as it was.
        // For example, setImagesVisible(true) followed by setSeltaRiaVisibility(true) leaves no
        // order image shown.
        binding.primaryImage.visibility = if (isFlashSale) GONE else VISIBLE
        if (!isFlashSale) {
            binding.imageTrio.root.visibility = View.GONE
            binding.message.visibility = VISIBLE
        } else {
            binding.secondaryImage.visibility = GONE
            binding.message.visibility = GONE
        }
    }
}
