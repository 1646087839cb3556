package app.testing

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * What [activity]'s windows (its own, then its dialogs, sheets and popups) show, Views and Compose alike, and clicks on it.
 * With [maxTasks] set (screens whose animations never stop, so the main looper never goes idle), a frame runs at
 * most that many of the looper's tasks instead of idling it.
 */
class Screen(private val activity: Activity, private val maxTasks: Int = 0) {

    /** The activity's window, then the other windows it owns, in the order they were shown. */
    fun roots(): List<View> = windowsOf(activity)

    /** The views of type [T] in those windows. */
    inline fun <reified T : View> views(): List<T> = roots().flatMap { root -> findViews(root) { it is T } }.map { it as T }

    /**
     * Lets some frames' time pass (endless animations included, the clock moves on by 50 ms) and lays out
     * Compose, which lays out in a draw pass that doesn't run here.
     */
    fun frames() {
        val looper = shadowOf(Looper.getMainLooper())
        if (maxTasks > 0) repeat(maxTasks) { looper.runOneTask() } else looper.idleFor(Duration.ofMillis(16))
        roots().forEach(::layOut)
        if (maxTasks == 0) looper.idle()
    }

    /** Lets frames pass and background work run for [millis]. */
    fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) { frames(); Thread.sleep(20) }
    }

    private fun layOut(view: View) {
        if (view is RootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    private fun nodes(): List<SemanticsNode> = roots().flatMap { collect(it) }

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

    /** The texts shown now: Compose texts, editable texts and descriptions, then TextViews. */
    fun texts(): List<String> {
        frames()
        return nodes().flatMap { it.texts() } + roots().flatMap { viewTexts(it) }
    }

    /** Lets frames pass, background work finish and the screen draw until [done]; fails after [millis]. */
    fun await(millis: Long = 30_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("condition not reached in $millis ms; shown: " + texts())
            frames()
            Thread.sleep(20)
        }
    }

    /** The Compose node showing [text] (its bounds, parents), in the first window that shows it. */
    fun node(text: String): SemanticsNode = frames().let { nodes().first { text in it.texts() } }

    /** Waits until a shown text contains [text]. */
    fun awaitText(text: String) = await { texts().any { it.contains(text) } }

    /**
     * Waits until [shown], meanwhile swiping on (at most 20 times) the list or scroll view in the topmost window that can
     * scroll further, as a finger does: a list lays out only the rows in its sight.
     */
    fun reach(shown: () -> Boolean) {
        var swipes = 0
        await {
            val done = shown()
            if (!done && swipes < 20 && swipeOn()) swipes++
            done
        }
    }

    /** Waits until a shown text contains [text], swiping a list on to it as [reach] does. */
    fun reachText(text: String) = reach { texts().any { it.contains(text) } }

    /**
     * Swipes the first View, else Compose node, in the topmost window that can scroll further down by a third of its height, as
     * a finger does; false if none can.
     */
    private fun swipeOn(): Boolean {
        val root = roots().last()
        findViews(root) { it.isShown && it !is RootForTest && it.canScrollVertically(1) }.firstOrNull()?.let { swipeUp(it, it.height / 3); return true }
        for (view in findViews(root) { it.isShown && it is RootForTest }) {
            val scroller = (view as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { it.value() < it.maxValue() } == true } ?: continue
            val area = sightCentre(scroller, view) ?: continue
            drag(view.rootView, area.first, area.second, scroller.boundsInRoot.height / 3)
            frames()
            return true
        }
        return false
    }

    /** Swipes the first Compose node in the topmost window that can page on to the right (a pager) left by two thirds of its width, as a finger does. */
    fun swipeLeft() {
        frames()
        for (view in findViews(roots().last()) { it.isShown && it is RootForTest }) {
            val pager = (view as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)?.let { it.value() < it.maxValue() } == true } ?: continue
            val area = sightCentre(pager, view) ?: continue
            val width = pager.boundsInRoot.width
            drag(view.rootView, area.first + width / 3, area.second, 0f, width * 2 / 3)
            frames()
            return
        }
        throw AssertionError("nothing in sight pages on to the right")
    }

    /** The shown View that is, or holds, a TextView whose text is [text], nearest clickable first. */
    private fun clickableView(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) {
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            if (target != null) return target
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) clickableView(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * In the topmost window that shows [text] (exactly, else within a longer text), the first node showing
     * it (the [last] one if asked) that takes clicks itself or through its nearest clickable parent.
     */
    private fun clickableNode(text: String, last: Boolean = false): SemanticsNode? {
        for (root in roots().reversed()) {
            val all = collect(root)
            val shown = all.filter { text in it.texts() }.ifEmpty { all.filter { n -> n.texts().any { it.contains(text) } } }
            if (shown.isEmpty()) continue
            return (if (last) shown.reversed() else shown).firstNotNullOfOrNull { found ->
                var node: SemanticsNode? = found
                while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
                node
            }
        }
        return null
    }

    /** The Compose view in [activity]'s windows that holds [node]. */
    private fun ownerView(node: SemanticsNode): View =
        roots().flatMap { root -> findViews(root) { it is RootForTest } }
            .first { v -> (v as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).any { it.layoutInfo === node.layoutInfo } }

    /** The centre of what is in sight of [node] (within its scrolling parents and its view's visible part), in its window, or null. */
    private fun sightCentre(node: SemanticsNode, view: View): Pair<Float, Float>? {
        val bounds = node.boundsInRoot
        val visible = android.graphics.Rect()
        if (!view.getLocalVisibleRect(visible)) return null
        val left = maxOf(bounds.left, visible.left.toFloat()); val right = minOf(bounds.right, visible.right.toFloat())
        val top = maxOf(bounds.top, visible.top.toFloat()); val bottom = minOf(bounds.bottom, visible.bottom.toFloat())
        if (right - left < 1 || bottom - top < 1) return null
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return at[0] + (left + right) / 2 to at[1] + (top + bottom) / 2
    }

    /**
     * Touches the clickable Compose node showing [text] at the centre of what is in sight of it, as a finger does; while no row
     * shows it yet, swipes the list on (see [reachText]); where it lies outside its scrolling parent's sight, swipes that up or down
     * first. Fails if it can't be brought into sight (a 0 px one never is).
     */
    fun touch(text: String, last: Boolean = false) {
        reachText(text)
        touchNode("\"$text\"") { clickableNode(text, last) }
    }

    /**
     * Touches the Compose node that [find] picks among the shown ones at the centre of what is in sight of it, as [touch]
     * does (swiping its scrolling parent first); [what] names it in failures.
     */
    fun touchNode(what: String, find: (List<SemanticsNode>) -> SemanticsNode?) {
        // A touch lays out what was recomposed since the last frame first, so the node is found where it will be.
        roots().forEach(::layOut)
        var node = find(nodes()) ?: throw AssertionError("$what is not found")
        val view = ownerView(node)
        repeat(10) {
            val centre = sightCentre(node, view)
            if (centre != null && node.boundsInRoot.height >= node.size.height * 0.99f) {
                touch(view.rootView, centre.first, centre.second, what)
                frames()
                return
            }
            // The nearest scrolling parent in sight that scrolls at all (a list within a list may fit its rows, or lie out of sight).
            var scroller = node.parent
            while (scroller != null && (scroller.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { it.maxValue() > 0 } != true || sightCentre(scroller, view) == null)) scroller = scroller.parent
            if (scroller == null) throw AssertionError("$what is ${node.boundsInRoot.height} of its ${node.size.height} px in sight, with nothing in sight to scroll it into sight")
            val area = sightCentre(scroller, view)!!
            val sight = scroller.boundsInRoot
            // At most 0.4 of the list's sight, or of half the window where little of the list is in sight, so that a swipe moves it.
            val most = maxOf(sight.height, view.height / 2f) * 0.4f
            val dy = (node.positionInRoot.y + node.size.height / 2f - (sight.top + sight.bottom) / 2).coerceIn(-most, most)
            drag(view.rootView, area.first, area.second, dy)
            // What follows the scroll (a toolbar that shrinks as the list scrolls) comes to rest a frame later.
            repeat(2) { frames() }
            node = find(nodes()) ?: throw AssertionError("$what is gone")
        }
        throw AssertionError("$what stays out of sight (${node.boundsInRoot}) after swiping")
    }

    /** Whether the clickable Compose node showing [text] takes clicks (a disabled button doesn't). */
    fun enabled(text: String): Boolean {
        awaitText(text)
        return clickableNode(text)?.config?.getOrNull(SemanticsProperties.Disabled) == null
    }

    /**
     * Waits for [text] (swiping a list on to it, see [reachText]), then touches what shows it at its centre in the topmost window that
     * shows it: a View (swiped into sight), else a Compose node (as [touch] does), the [last] of several (e.g. the fifth of five stars) if asked.
     */
    fun click(text: String, last: Boolean = false) {
        reachText(text)
        val top = roots().reversed().first { root -> viewTexts(root).any { it.contains(text) } || collect(root).any { n -> n.texts().any { it.contains(text) } } }
        if (!last) clickableView(top, text)?.let { swipeTo(it); tap(it); return }
        val node = clickableNode(text, last) ?: throw AssertionError("\"$text\" is not clickable")
        if (node.config.getOrNull(SemanticsProperties.Disabled) != null) throw AssertionError("\"$text\" is disabled")
        touch(text, last)
    }

    /** Touches [view] at its centre, as a finger does, and lets frames pass. */
    fun tap(view: View) {
        touchCentre(view)
        frames()
    }

    /** Touches the [index]th checkbox or switch (a node with a toggle state), counting from 0, at its centre. */
    fun toggle(index: Int) {
        frames()
        touchNode("toggle $index") { nodes -> nodes.filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.getOrNull(index) }
    }

    /** Touches the text field that now shows [current], then, once that focused it, types [value] into it. */
    fun type(current: String, value: String) {
        awaitText(current)
        val field = { nodes: List<SemanticsNode> -> nodes.firstOrNull { n -> n.config.getOrNull(SemanticsActions.SetText) != null && n.texts().any { it.contains(current) } } }
        touchNode("the field showing \"$current\"", field)
        val node = field(nodes())!!
        if (node.config.getOrNull(SemanticsProperties.Focused) != true) throw AssertionError("a touch didn't focus the field showing \"$current\"")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        frames()
    }
}

/** Touches [view] at its centre as a finger does and lets the main looper run. */
fun tap(view: View) {
    touchCentre(view)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Touches [view] at ([x], [y]) within it (a marker on a map), as a finger does, and lets the main looper run. */
fun tapAt(view: View, x: Float, y: Float) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    touch(view.rootView, at[0] + x, at[1] + y, "$view at ($x, $y)")
    shadowOf(Looper.getMainLooper()).idle()
}

/** Swipes [field] into sight and touches it, as a finger does, then, once that focused it, types [text] into it. */
fun typeInto(field: EditText, text: String) {
    swipeTo(field)
    tap(field)
    if (!field.isFocused) throw AssertionError("a touch didn't focus $field")
    field.setText(text)
}

/** The windows [activity] owns: its own, then its dialogs, sheets and popups, in the order they were shown (the last on top); not those being removed. */
private fun windowsOf(activity: Activity): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getInstance").invoke(null) }
    fun field(name: String) = global.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(global)
    @Suppress("UNCHECKED_CAST")
    val views = field("mViews") as List<View>
    val dying = field("mDyingViews") as Collection<*>
    return listOf(activity.window.decorView) + views.filter { it !== activity.window.decorView && it !in dying && ownerOf(it) === activity }
}

private fun ownerOf(view: View): Activity? {
    var context = view.context
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    return context as? Activity
}

/**
 * Fails if a window shown over [root]'s (of the same activity) takes a touch at ([x], [y]) in it, as Android gives a touch to the
 * topmost window that takes it: a modal one (a dialog) takes every touch, any other one (a popup that isn't focusable) those within it.
 */
private fun checkOnTop(root: View, x: Float, y: Float, what: String) {
    // An activity's own window root has the application's context; the views in it have the activity's.
    val windows = windowsOf(ownerOf(root) ?: (root as? ViewGroup)?.getChildAt(0)?.let(::ownerOf) ?: return)
    if (root !in windows) return
    val at = frameOf(root)
    for (window in windows.drop(windows.indexOf(root) + 1)) {
        val flags = (window.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
        if (!window.isShown || flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0) continue
        val modal = flags and (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0
        if (modal || frameOf(window).contains((at.left + x).toInt(), (at.top + y).toInt())) throw AssertionError("$what is under another window: $window")
    }
}

/** Where on the screen Android puts [window] (Robolectric puts every window at its top left): by its gravity and offsets. */
private fun frameOf(window: View): Rect {
    val params = window.layoutParams as? WindowManager.LayoutParams ?: return Rect(0, 0, window.width, window.height)
    val screen = Rect(0, 0, window.resources.displayMetrics.widthPixels, window.resources.displayMetrics.heightPixels)
    return Rect().also { Gravity.apply(params.gravity, window.width, window.height, screen, params.x, params.y, it) }
}

/** A touch at [view]'s centre through its window's root, which decides which view gets it; fails if a finger can't touch it. */
private fun touchCentre(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    if (view.width == 0 || view.height == 0) throw AssertionError("$view is ${view.width}x${view.height} px: a finger can't touch it")
    touch(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f, view.toString())
}

private fun touch(root: View, x: Float, y: Float, what: String) {
    if (x < 0 || y < 0 || x >= root.width || y >= root.height) throw AssertionError("$what: its centre ($x, $y) is off the ${root.width}x${root.height} window")
    // A window shown for a moment over it (a loading popup) is waited out, as a finger waits for it to go.
    val deadline = System.currentTimeMillis() + 5_000
    while (true) {
        try { checkOnTop(root, x, y, what); break } catch (e: AssertionError) {
            if (System.currentTimeMillis() > deadline) throw e
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(20)
        }
    }
    val time = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        MotionEvent.obtain(time, time, action, x, y, 0).also { root.dispatchTouchEvent(it); it.recycle() }
}

/** Drags a finger up by [dy] px (down where negative) and left by [dx] px from ([x], [y]) through [root]; it rests before it lifts, so nothing flings. */
private fun drag(root: View, x: Float, y: Float, dy: Float, dx: Float = 0f) {
    val start = SystemClock.uptimeMillis()
    fun send(action: Int, step: Int, time: Long = step * 20L) =
        MotionEvent.obtain(start, start + time, action, x - dx * step / 10f, y - dy * step / 10f, 0).also { root.dispatchTouchEvent(it); it.recycle() }
    checkOnTop(root, x, y, "a swipe at ($x, $y)")
    send(MotionEvent.ACTION_DOWN, 0)
    for (step in 1..10) send(MotionEvent.ACTION_MOVE, step)
    send(MotionEvent.ACTION_MOVE, 10, 500)
    send(MotionEvent.ACTION_UP, 10, 500)
}

/**
 * Drags a finger up over [view] by [dy] px from its centre (scrolling a list down), through its window's root; the
 * finger rests before it lifts, so the list doesn't fling on.
 */
fun swipeUp(view: View, dy: Int) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    drag(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f, dy.toFloat())
    shadowOf(Looper.getMainLooper()).idle()
}

/** Swipes the nearest list or scroll view holding [view] up (or down), a third of its height at a time, until [view]'s centre is in its sight. */
fun swipeTo(view: View) {
    var scroller = view.parent as View
    while (!scroller.canScrollVertically(1) && !scroller.canScrollVertically(-1) && scroller.parent is View) scroller = scroller.parent as View
    fun offset(): Int {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val box = IntArray(2).also { scroller.getLocationInWindow(it) }
        val centre = at[1] + view.height / 2
        return if (centre < box[1]) -1 else if (centre >= box[1] + scroller.height) 1 else 0
    }
    repeat(20) { if (offset() == 0) return; swipeUp(scroller, offset() * scroller.height / 3) }
    if (offset() != 0) throw AssertionError("$view stays out of sight in $scroller")
}
