package app.cookies

import android.text.Spanned
import androidx.core.text.HtmlCompat
import app.util.AppUtils

/** Text with simple HTML markup (bold labels) for the consent details. */
fun AppUtils.fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
