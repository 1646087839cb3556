/*
 * Renders a label in which one range is coloured and underlined as a link and, when a link is
 * given, tagged with a "URL" annotation that the click handler receives. LinkText takes the text
 * and range either from an HTML-formatted resource label or from a placeholder inside a short
 * label. It then remembers a LinkClickHandler keyed on the annotated string and the callback.
 * ClickableLinkText places an 8dp spacer and a padded column around LinkText and forwards its own
 * change bits. Both functions register a LinkTextRestarter built from their original arguments.
 */
package app.compose.lambdas

import android.text.SpannableString
import android.text.style.URLSpan
import theme.AppColors
import theme.AppTypography
import app.util.AppUtils
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

object LinkTextUtils {

    /**
     * Renders a text with a highlighted range that carries a "URL" annotation when a link is given.
     * The long variant takes the range from the link of a formatted HTML label.
     */
    @JvmStatic
    fun LinkText(
        link: String?,
        showLongLabel: Boolean,
        onLinkClick: (url: String) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-911708251)
        // Each parameter owns its own group of change bits: `link` is checked under mask 6,
        // `showLongLabel` under 0x30 and `onLinkClick` under 0x180. When the caller left a group
        // empty, the composer is asked, and 4, 32 or 256 marks the value as changed while 2, 16 or
        // 128 marks it as unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(link)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(showLongLabel)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onLinkClick)) 256 else 128)
        }
        // 0x93 masks bit 0 plus the low bit of each group; 146 is 2 | 16 | 128, meaning all three
        // parameters are unchanged, so only then can the body be skipped.
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startReplaceGroup(-2024775903)
            val annotatedTextBuilder = AnnotatedString.Builder()
            val linkPart: String
            val linkStart: Int
            val linkEnd: Int

            if (showLongLabel) {
                composerImpl.startReplaceGroup(-383697620)
                val labelTemplate = X.V_2.G0(2132018583, composerImpl)
                // The two arguments fill the label template with an opening anchor tag carrying
                // the link and a closing tag, so the parsed text yields a URLSpan over the wrapped
                // words.
                val formatArgs = arrayOfNulls<Any>(2)
                val htmlTemplate = if (link != null) "<a href='$link'>" else null
                formatArgs[0] = htmlTemplate
                formatArgs[1] = "</a>"
                val htmlContent = N.k_2.s(formatArgs, 2, labelTemplate, "format(...)")

                val spannedText = SpannableString(AppUtils.fromHtml2(htmlContent))
                val spans = spannedText.getSpans(0, spannedText.length, URLSpan::class.java)

                var text = spannedText.toString()
                var start = 0
                var end = 0
                // Only the last URLSpan's range survives. Each span is removed so text is plain.
                // With no span, text is the whole plain label and the range is 0..0.
                for (urlSpan in spans) {
                    start = spannedText.getSpanStart(urlSpan)
                    end = spannedText.getSpanEnd(urlSpan)
                    spannedText.removeSpan(urlSpan)
                    text = spannedText.toString()
                }

                // The plain text with all spans removed becomes the visible string, and the
                // recorded offsets index into it.
                linkPart = text
                linkStart = start
                linkEnd = end
                composerImpl.endReplaceGroup()
            } else {
                // Short label variant: the placeholder inside the label is highlighted
                composerImpl.startReplaceGroup(-383103226)
                val labelPlaceholder = X.V_2.G0(2132017645, composerImpl)
                // The full short label is formatted with the placeholder text inside it, and the
                // placeholder's position gives the highlighted range.
                linkPart = X.V_2.H0(2132017644, arrayOf<Any?>(labelPlaceholder), composerImpl)
                linkStart = linkPart.indexOf(labelPlaceholder, 0, false)
                linkEnd = linkStart + labelPlaceholder.length
                composerImpl.endReplaceGroup()
            }

            // The text is appended before the style and annotation, so the offsets refer to
            // characters already in the builder.
            annotatedTextBuilder.d(linkPart)
            // The style spans `linkStart` until `linkEnd`; an empty range such as 0 to 0 leaves
            // the text unstyled.
            annotatedTextBuilder.b(
                Q0.F_2(
                    AppColors.link, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    TextDecoration.Underline, null, 61438
                ),
                linkStart,
                linkEnd
            )

            // With a null link the range is only styled, with no annotation attached.
            if (link != null) {
                annotatedTextBuilder.a("URL", linkStart, linkEnd, link)
            }

            // Build the annotated string and render
            val annotatedString = annotatedTextBuilder.g()
            composerImpl.endReplaceGroup()
            val linkStyle = AppTypography.link
            val textStyle = Q0.P_2.a(3, 16744446, AppColors.accent, 0L, 0L, 0L, null, linkStyle, null, null, null, null)

            composerImpl.startReplaceGroup(-2024721558)
            // A new handler is needed when `onLinkClick` is marked changed (bits equal 256) or the
            // built string differs from the previous one; with bits 128 and the same text, the
            // stored handler is reused.
            val invalid = ((dirty and 0x380) == 256) or composerImpl.changed(annotatedString)
            var onClick = composerImpl.rememberedValue()
            // N() returning Composer.Empty means nothing is stored yet, so a handler is created and
            // stored.
            if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                onClick = LinkClickHandler(annotatedString, onLinkClick, 0)
                composerImpl.updateRememberedValue(onClick)
            }
            val stableOnClick = onClick as Function1<*, *>
            composerImpl.endReplaceGroup()

            N.n0_2.c(annotatedString, null, textStyle, false, 0, 0, null, stableOnClick, composerImpl, 0, 122)
        }
        // A non-null scope means this call can be restarted on its own, so a restarter is
        // attached.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restarter gets the caller's original `changed` value rather than `dirty`, with
            // kind 1 here and kind 0 in ClickableLinkText.
            scope.d = LinkTextRestarter(link, showLongLabel, onLinkClick, changed, 1)
        }
    }

    /**
     * Places [LinkText] in a horizontally padded column below an 8dp spacer.
     */
    @JvmStatic
    fun ClickableLinkText(
        link: String?,
        showLongLabel: Boolean,
        onLinkClick: (url: String) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(880063981)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(link)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(showLongLabel)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onLinkClick)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val modifier = Modifier
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.n(modifier, 8f), composerImpl)
            // Pads the column horizontally by 24dp and leaves vertical padding at 0.
            val padded = androidx.compose.foundation.layout.a_2.s(modifier, 24f, 0.0f, 2)
            val measurePolicy = F.y_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composerImpl, 0)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = X.V_2.j0(composerImpl, padded)
            val constructor = H0.l_2.b
            if (composerImpl.applier !is Applier<*>) {
                h3.f_2.P()
                throw NullPointerException()
            }
            // Reuses the existing column node on recomposition and creates one only while
            // inserting; endNode below must close it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            X.V_2.A0(composerImpl, measurePolicy, H0.l_2.f)
            X.V_2.A0(composerImpl, localMap, H0.l_2.e)
            val setCompositeKeyHash = H0.l_2.g
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids redundant node updates.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                app.outlined.ComposerHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            X.V_2.A0(composerImpl, materialized, H0.l_2.d)
            // Forwards only the three parameter groups (0xe, 0x70, 0x380), dropping bit 0 and any
            // higher bits of `dirty`.
            LinkText(
                link,
                showLongLabel,
                onLinkClick,
                composerImpl,
                (dirty and 0x380) or ((dirty and 0xe) or (dirty and 0x70))
            )
            composerImpl.endNode()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = LinkTextRestarter(link, showLongLabel, onLinkClick, changed, 0)
        }
    }
}
