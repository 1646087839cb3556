package app.testing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Lets the main looper and background work run until [activity] starts another activity; fails after [millis]. */
fun awaitNextActivity(activity: Activity, millis: Long = 30_000): Intent =
    nextActivityOrNull(activity, millis) ?: throw AssertionError(activity.javaClass.simpleName + " started no activity")

fun nextActivityOrNull(activity: Activity, millis: Long): Intent? {
    val deadline = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        shadowOf(activity).nextStartedActivity?.let { return it }
        Thread.sleep(50)
    }
    return null
}

/** Runs the main looper while [done] is false, letting background work finish; fails after [millis]. */
fun awaitUntil(millis: Long = 30_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    while (!done()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("condition not reached in $millis ms")
        ShadowLooper.idleMainLooper()
        Thread.sleep(50)
    }
}

/** The shown view under [root] whose text is [text]. */
fun viewWithText(root: View, text: String): View =
    findViews(root) { it is TextView && it.isShown && it.text.toString() == text }.firstOrNull()
        ?: throw AssertionError("no view shows \"$text\"")

fun findViews(root: View, match: (View) -> Boolean): List<View> {
    val out = ArrayList<View>()
    fun walk(v: View) {
        if (match(v)) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}
