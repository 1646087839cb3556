package app.jobs.charity

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import app.testing.Backend
import app.testing.awaitNextActivity
import com.app.tgtg.R
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.main.MainCharityActivity
import org.junit.Assert.assertEquals
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Marks [email] as a charity partner's user on the backend, as its answers then say, and signs it in. */
internal fun Backend.signInCharityPartner(email: String = "foodbank@example.com") {
    call("test/charityPartner?email=$email")
    signIn(email)
}

/**
 * The app's start from its launcher icon, which takes a charity partner to MainCharityActivity; the
 * consent dialog of a first start, if shown, is answered with its OK button.
 */
internal fun startCharityApp(): MainCharityActivity {
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    ShadowLooper.idleMainLooper()
    (splash.supportFragmentManager.findFragmentByTag("Cookies Fragment") as? DialogFragment)?.view
        ?.let { buttonWithText(it, splash.getString(R.string.login_screen_consent_ok)) }?.performClick()
    val next = awaitNextActivity(splash)
    assertEquals(MainCharityActivity::class.java.name, next.component!!.className)
    return Robolectric.buildActivity(MainCharityActivity::class.java, next).setup().get()
}

private fun buttonWithText(view: View, text: String): Button? = when {
    view is Button && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { buttonWithText(view.getChildAt(it), text) }
    else -> null
}

/** The semantics nodes of every Compose root in [activity]'s windows, the latest dialog's first. */
private fun nodes(activity: Activity): List<SemanticsNode> {
    val roots = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() + activity.window.decorView
    windows.clear(); windows.addAll(roots)
    val found = ArrayList<SemanticsNode>()
    fun walk(view: View) {
        if (view is RootForTest) found.addAll(view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true))
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    roots.distinct().forEach(::walk)
    return found
}

private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts the screen shows now. */
internal fun shownTexts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

/** Lets background work finish and the screens draw their frames (the main looper's clock moves on, Compose lays out) until [done]. */
internal fun awaitScreen(millis: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    while (!done()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("condition not reached in $millis ms")
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        windows.forEach(::layOut)
        Thread.sleep(20)
    }
}

private val windows = ArrayList<View>()

/** Compose lays out in its draw pass, which doesn't run here; its test hook does the same work. */
private fun layOut(view: View) {
    if (view is RootForTest) view.measureAndLayoutForTest()
    if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
}

/** Waits for [text] to show, then clicks the element that shows it. */
internal fun clickText(activity: Activity, text: String) {
    awaitScreen { nodes(activity).any { text in it.texts() } }
    val node = nodes(activity).first { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}
