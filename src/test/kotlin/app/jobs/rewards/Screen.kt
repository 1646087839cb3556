package app.jobs.rewards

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
import androidx.compose.ui.text.AnnotatedString
import app.testing.awaitUntil
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The Compose and View texts an activity shows, and clicks on them, for this folder's tests. */
internal class Screen(private val activity: Activity) {

    /** Lets a few frames' time pass, so Compose lays out and draws what changed. */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The root views of the activity's windows (dialogs and sheets included). */
    fun roots(): List<View> = buildList {
        val windows = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getInstance").invoke(null) }
        @Suppress("UNCHECKED_CAST")
        val views = windows.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(windows) as List<View>
        addAll(views.ifEmpty { listOf(activity.window.decorView) })
    }

    private fun composeNodes(): List<SemanticsNode> = roots().flatMap { collect(it) }

    private fun collect(view: View): List<SemanticsNode> = buildList {
        if (view is RootForTest) addAll(view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true))
        if (view is ViewGroup) for (i in 0 until view.childCount) addAll(collect(view.getChildAt(i)))
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text, config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString())

    private fun viewTexts(view: View): List<String> = buildList {
        if (view.isShown && view is TextView && view.text.isNotBlank()) add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) addAll(viewTexts(view.getChildAt(i)))
    }

    fun texts(): List<String> {
        frames()
        return composeNodes().flatMap { it.texts() } + roots().flatMap { viewTexts(it) }
    }

    fun awaitText(text: String) = try {
        awaitUntil { texts().any { it.contains(text) } }
    } catch (e: AssertionError) {
        throw AssertionError("\"$text\" not shown; shown: " + texts(), e)
    }

    private fun clickable(text: String): SemanticsNode {
        awaitText(text)
        var node: SemanticsNode? = composeNodes().last { n -> n.texts().any { it.contains(text) } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node ?: throw AssertionError("\"$text\" is not clickable")
    }

    /** Whether the clickable node showing [text] takes clicks (a disabled button doesn't). */
    fun enabled(text: String) = clickable(text).config.getOrNull(SemanticsProperties.Disabled) == null

    /** Clicks the last-drawn (topmost) node whose text contains [text], or its nearest clickable parent. */
    fun click(text: String) {
        val node = clickable(text)
        if (node.config.getOrNull(SemanticsProperties.Disabled) != null) throw AssertionError("\"$text\" is disabled")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    /** Clicks the [index]th checkbox or switch (a node with a toggle state), counting from 0. */
    fun toggle(index: Int) {
        frames()
        composeNodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[index]
            .config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    /** Types [value] into the text field that now shows [current]. */
    fun type(current: String, value: String) {
        awaitText(current)
        val node = composeNodes().first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && n.texts().any { it.contains(current) } }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        frames()
    }
}
