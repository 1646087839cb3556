package app.ui.util

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.res.TypedArrayUtils
import androidx.core.graphics.drawable.DrawableCompat
import org.xmlpull.v1.XmlPullParser

object WidgetUtils {
    /** True while at least half of the view's area is on screen. */
    @JvmStatic
    fun isViewVisible(view: View): Boolean {
        if (!view.isShown || view.width == 0 || view.height == 0) return false
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return false
        val visibleArea = rect.width().toLong() * rect.height()
        val totalArea = view.width.toLong() * view.height
        return visibleArea * 2 >= totalArea
    }

    /** A wrapped copy of [drawable] that can be tinted and mirrored for right-to-left layouts. */
    @JvmStatic
    fun wrapDrawableForLayoutDirection(drawable: Drawable): Drawable = DrawableCompat.wrap(drawable)

    /** "[prefixRes] [linkRes]" where the second part links to [url]. */
    @JvmStatic
    fun linkedText(prefixRes: Int, linkRes: Int, context: Context, url: String): CharSequence {
        val builder = SpannableStringBuilder(context.getString(prefixRes)).append(' ')
        val start = builder.length
        builder.append(context.getString(linkRes))
        builder.setSpan(URLSpan(url), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /** Shows [text] in [view] with its links clickable. */
    @JvmStatic
    fun setLinkedText(view: TextView, text: CharSequence) {
        view.text = text
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /** True when the XML element sets the android: attribute [name]. */
    @JvmStatic
    fun hasAndroidAttribute(parser: XmlPullParser, name: String): Boolean = TypedArrayUtils.hasAttribute(parser, name)

    /** [attrs] resolved against [theme] when there is one, else against [resources] alone. */
    @JvmStatic
    fun obtainStyledAttributesCompat(resources: Resources, theme: Resources.Theme?, attrs: AttributeSet, styleable: IntArray): TypedArray =
        TypedArrayUtils.obtainAttributes(resources, theme, attrs, styleable)

    /** The int at [index], or [default] when the element does not set [name]. */
    @JvmStatic
    fun getNamedInt(array: TypedArray, parser: XmlPullParser, name: String, index: Int, default: Int): Int =
        TypedArrayUtils.getNamedInt(array, parser, name, index, default)

    /** The string at [index], or null when the element does not set [name]. */
    @JvmStatic
    fun getNamedString(array: TypedArray?, parser: XmlPullParser, name: String, index: Int): String? =
        if (array == null) null else TypedArrayUtils.getNamedString(array, parser, name, index)
}
