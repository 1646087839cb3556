package app.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.core.os.BundleCompat
import app.ui.util.WidgetUtils
import java.io.Serializable

/** Helpers of the consent dialogs' views. */
object ViewFinder {
    /** "[prefixRes] [linkRes]" with the second part linking to [url]. */
    @JvmStatic
    fun buildLinkedText(prefixRes: Int, linkRes: Int, context: Context, url: String): CharSequence =
        WidgetUtils.linkedText(prefixRes, linkRes, context, url)

    @JvmStatic
    fun setLinkedText(view: TextView, text: CharSequence) = WidgetUtils.setLinkedText(view, text)

    /** The [key] entry of [bundle] if it is a [type], whether it was put as Parcelable or Serializable. */
    @JvmStatic
    fun <T : Any> getSerializable(bundle: Bundle?, key: String, type: Class<T>): T? {
        if (bundle == null) return null
        if (Parcelable::class.java.isAssignableFrom(type)) {
            @Suppress("UNCHECKED_CAST")
            return BundleCompat.getParcelable(bundle, key, type as Class<Parcelable>)?.let { type.cast(it) }
        }
        if (Serializable::class.java.isAssignableFrom(type)) {
            @Suppress("UNCHECKED_CAST")
            return BundleCompat.getSerializable(bundle, key, type as Class<Serializable>)?.let { type.cast(it) }
        }
        return null
    }
}
