/*
 * Composes one column holding a styled text. The string from linkRes is formatted into the text
 * from textRes, and its match in that text is styled with AppColors.link and an underline. When
 * url is non-null, that range is also tagged "URL". The result goes to N.n0_2.c with a
 * body-typography style and a remembered LinkClickAction wrapping onLinkClick.
 */
package app.rewards

import linkclick.LinkClickAction
import theme.AppColors
import theme.AppTypography
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

// Shows a text resource whose embedded link text is styled and, when a url is given, clickable.
fun showLinkText(
    modifier: Modifier,
    showLink: Boolean,
    textRes: Int,
    linkRes: Int,
    url: String?,
    onLinkClick: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-2100753716)
    var dirty: Int
    // dirty holds three bits per argument, from bit 1 up, and a slot is queried only when changed
    // left it 0. For example, changed 0 with an equal modifier gives 2, and an unequal one gives
    // 4.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changed(textRes)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changed(linkRes)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.changed(url)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onLinkClick)) 131072 else 65536
    }
    // 0x12483 is 74883: bit 0 plus the low bit of the modifier, textRes, linkRes, url and
    // onLinkClick slots. Since 74882 = 2+128+1024+8192+65536, skipping needs bit 0 clear and all
    // five arguments reported unchanged.
    if ((0x12483 and dirty) == 74882 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val columnPolicy = F.y_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composerImpl, 0)
        val columnHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = X.V_2.j0(composerImpl, modifier)
        val nodeConstructor = H0.l_2.b
        if (composerImpl.applier !is Applier<*>) {
            h3.f_2.P()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        X.V_2.A0(composerImpl, columnPolicy, H0.l_2.f)
        X.V_2.A0(composerImpl, columnLocals, H0.l_2.e)
        val setCompositeKeyHash = H0.l_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setCompositeKeyHash)
        }
        X.V_2.A0(composerImpl, columnModifier, H0.l_2.d)
        composerImpl.startReplaceGroup(-96600003)
        val builder = AnnotatedString.Builder()
        val linkText = X.V_2.G0(linkRes, composerImpl)
        val text = X.V_2.H0(textRes, arrayOf<Any?>(linkText), composerImpl)
        // indexOf finds the first case-sensitive match, so if linkText occurs earlier in the text,
        // that earlier occurrence is the one styled. A 5-character link at index 20 gives start 20
        // and end 25.
        val start = text.indexOf(linkText, 0, false)
        val end = linkText.length + start
        builder.d(text)
        val linkColor = AppColors.link
        builder.b(
            Q0.F_2(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Underline, null, 61438),
            start,
            end,
        )
        if (url != null) {
            builder.a("URL", start, end, url)
        }
        val annotatedString = builder.g()
        composerImpl.endReplaceGroup()
        val style = Q0.P_2.a(5, 16744446, linkColor, 0L, 0L, 0L, null, AppTypography.body, null, null, null, null)
        composerImpl.startReplaceGroup(-96563336)
        // The bits under 0x70000 equal 131072 only when onLinkClick was reported changed. That, or
        // a changed annotatedString, builds a new LinkClickAction; otherwise the remembered one is
        // reused.
        val clickChanged = ((dirty and 0x70000) == 131072) or composerImpl.changed(annotatedString)
        var cachedClick = composerImpl.rememberedValue()
        if (clickChanged || cachedClick === androidx.compose.runtime.Composer.Empty) {
            cachedClick = LinkClickAction(annotatedString, onLinkClick, 3)
            composerImpl.updateRememberedValue(cachedClick)
        }
        val onClick = cachedClick as Function1<*, *>
        composerImpl.endReplaceGroup()
        N.n0_2.c(annotatedString, null, style, false, 0, 0, null, onClick, composerImpl, 0, 122)
        composerImpl.endNode()
    }
    // A scope is returned only when Compose may rerun this function, and the LinkTextRestart keeps
    // the caller's changed value, not dirty.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = LinkTextRestart(modifier, showLink, textRes, linkRes, url, onLinkClick, changed)
    }
}
