package share

import android.app.Activity
import android.content.Intent
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * Shares links to bags and stores through the system share sheet. One instance is bound to the
 * activity that shows the share action (see ActivityComponent.provideActivityHelper).
 */
class SharingService(val activity: Activity) {
    val context: android.content.Context
        get() = activity

    /** A plain-text share of [text]; [title] goes in as the subject (used by mail apps). */
    fun createShareIntent(text: String?, title: String?): Intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
        if (title != null) putExtra(Intent.EXTRA_SUBJECT, title)
    }

    fun buildShareIntent(message: String?, subject: String?): Intent = createShareIntent(message, subject)

    /** Opens the share sheet for [item]'s link: its own sharing URL, else the link built from its id. */
    fun shareItem(activity: Activity, item: BasicItem) {
        val link = item.sharingUrl ?: ITEM_LINK + item.information.itemId + "/"
        activity.startActivity(Intent.createChooser(createShareIntent(link, item.displayName), ""))
    }

    private companion object {
        const val ITEM_LINK = "https://share.foodapp.example/item/"
    }

    /** Writes a share image (a drawable) into the cache as a PNG file once and returns its URI. */
    fun getImageUri(drawableRes: Int): android.net.Uri {
        val dir = java.io.File(activity.cacheDir, "share").apply { mkdirs() }
        val file = java.io.File(dir, "share_$drawableRes.png")
        if (!file.exists()) {
            val drawable = androidx.core.content.ContextCompat.getDrawable(activity, drawableRes)
                ?: throw IllegalArgumentException("No drawable $drawableRes")
            val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1080
            val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1920
            val bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(android.graphics.Canvas(bitmap))
            file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        return android.net.Uri.fromFile(file)
    }
}
