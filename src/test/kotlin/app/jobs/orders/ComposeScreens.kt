package app.jobs.orders

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowLooper

/** The texts shown on [activity]'s window and the dialogs over it: TextViews and Compose texts. */
internal fun screenTexts(activity: Activity): List<String> {
    ShadowLooper.idleMainLooper()
    val out = ArrayList<String>()
    roots(activity).forEach { collect(it, out, ArrayList()) }
    return out
}

/** The activity's window first, then every other window shown (dialogs, popups). */
private fun roots(activity: Activity): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
    return listOf(activity.window.decorView) + views.filter { it !== activity.window.decorView }
}

/** Clicks the shown view (or its clickable parent), or else the Compose node, whose text is [text]; the last window first. */
internal fun clickText(activity: Activity, text: String) {
    ShadowLooper.idleMainLooper()
    roots(activity).reversed().firstNotNullOfOrNull { findView(it, text) }?.let { target ->
        target.performClick()
        ShadowLooper.idleMainLooper()
        return
    }
    val nodes = ArrayList<SemanticsNode>()
    roots(activity).forEach { collect(it, ArrayList(), nodes) }
    val node = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.getOrNull(SemanticsActions.OnClick) != null }
        ?: throw AssertionError("no clickable \"$text\" in " + screenTexts(activity))
    node.config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}

private fun collect(view: View, texts: MutableList<String>, nodes: MutableList<SemanticsNode>) {
    if (view is TextView && view.isShown && view.text.isNotBlank()) texts.add(view.text.toString())
    if (view is RootForTest) {
        view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).forEach { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            nodes.add(node)
        }
    }
    if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts, nodes)
}

/** The clickable view that is, or holds, the shown TextView whose text is [text]. */
private fun findView(view: View, text: String): View? {
    if (!view.isShown) return null
    if (view is TextView && view.text.toString() == text) {
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        if (target != null) return target
    }
    if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), text)?.let { return it }
    return null
}
