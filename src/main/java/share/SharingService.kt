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

    /** The side, in pixels, of each button [createButtons] makes. */
    var buttonSize: Int = 0

    /** The height, in pixels, of the share buttons (the row they sit in); the same as [buttonSize]. */
    var parentLayoutHeight: Int
        get() = buttonSize
        set(value) { buttonSize = value }

    /** The share buttons, one per installed sharing app and one for the system share sheet. */
    fun getButtons(): List<android.widget.Button> = createButtons()

    /** Shares the story image to Instagram's story screen ([target] is the receiving activity). */
    fun shareStory(target: sharing.ShareTarget) =
        shareImage(Intent("com.instagram.share.ADD_TO_STORY"), com.app.tgtg.R.drawable.ic_insta_story, target)

    /** Shares the feed image to Instagram's feed ([target] is the receiving activity). */
    fun shareFeed(target: sharing.ShareTarget) =
        shareImage(Intent(Intent.ACTION_SEND), com.app.tgtg.R.drawable.ic_insta, target)

    private fun shareImage(intent: Intent, drawableRes: Int, target: sharing.ShareTarget) {
        val uri = getImageUri(drawableRes)
        intent.setDataAndType(uri, "image/*")
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        val activityName = target.activityName
        if (activityName != null) intent.setClassName("com.instagram.android", activityName) else intent.`package` = "com.instagram.android"
        activity.startActivity(intent)
    }

    /**
     * One button per sharing app that is installed (Instagram, Snapchat, Facebook) and one for the
     * system share sheet, each tagged with its SharingButtonTag.
     */
    fun createButtons(): List<android.widget.Button> {
        val packageManager = activity.packageManager
        val installed = SHARE_APPS.filter { (_, packageName) ->
            packageManager.getLaunchIntentForPackage(packageName) != null
        }.map { it.first }
        return (installed + com.app.tgtg.services.sharing.SharingButtonTag.GENERIC).map { tag ->
            android.widget.Button(activity).apply {
                this.tag = tag
                text = activity.getString(when (tag) {
                    com.app.tgtg.services.sharing.SharingButtonTag.INSTAGRAM -> com.app.tgtg.R.string.share_button_instagram
                    com.app.tgtg.services.sharing.SharingButtonTag.SNAPCHAT -> com.app.tgtg.R.string.share_button_snapchat
                    com.app.tgtg.services.sharing.SharingButtonTag.FACEBOOK -> com.app.tgtg.R.string.share_button_facebook
                    com.app.tgtg.services.sharing.SharingButtonTag.GENERIC -> com.app.tgtg.R.string.share
                })
                if (buttonSize > 0) layoutParams = android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, buttonSize)
            }
        }
    }

    private companion object {
        const val ITEM_LINK = "https://share.foodapp.example/item/"

        val SHARE_APPS = listOf(
            com.app.tgtg.services.sharing.SharingButtonTag.INSTAGRAM to "com.instagram.android",
            com.app.tgtg.services.sharing.SharingButtonTag.SNAPCHAT to "com.snapchat.android",
            com.app.tgtg.services.sharing.SharingButtonTag.FACEBOOK to "com.facebook.katana",
        )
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
        return androidx.core.content.FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
    }
}
