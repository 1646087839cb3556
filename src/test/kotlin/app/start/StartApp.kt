/*
 * The app is started as one test that walks from SplashActivity through every activity each screen
 * starts, and then prints the last screen's texts. Backend is used as a plain object rather than a
 * rule, so its before() and after() are called here. A sign-in happens only when the start.email
 * property is set. The consent dialog is answered only if its fragment is present.
 */
package app.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.testing.nextActivityOrNull
import app.testing.Backend
import app.testing.tap
import app.testing.viewWithText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.app.tgtg.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.app.tgtg.activities.login.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's start as a user's tap on the launcher icon: SplashActivity with the launcher intent,
 * then every activity it starts in turn, until the app settles; prints the screen reached and its
 * visible texts. With -Dstart.email=ADDRESS it first signs that user up on the backend stand-in and
 * answers the consent dialog with OK. Its name keeps it out of `mvn test`; tools/start.sh runs it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // The finally block stops the server and clears the URL property even if a hop throws.
        val backend = Backend().apply { before() }
        try {
            // Signing in happens before the splash is built, so the splash finds a signed-in user.
            System.getProperty("start.email")?.let { email ->
                backend.signIn(email)
                println("Signed in as $email")
            }
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("Cookies Fragment")?.let { consent ->
                println("Consent dialog: OK")
                // The dialog has a window of its own, so its OK button is looked up in that
                // window's decor view, not in the activity's.
                tap(viewWithText((consent as DialogFragment).dialog!!.window!!.decorView, activity.getString(R.string.login_screen_consent_ok)))
            }
            var hops = 0
            // Each hop waits up to SETTLE_MILLIS for the next started activity and ends the walk
            // if none comes. For example, splash to main takes one hop, and the walk never goes
            // past MAX_HOPS.
            while (hops < MAX_HOPS) {
                val next = nextActivityOrNull(activity, SETTLE_MILLIS) ?: break
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, next).setup().get()
                hops++
            }
            println(describe(activity))
        } finally {
            backend.after()
        }
    }

    private fun describe(activity: Activity): String {
        val texts = ArrayList<String>()
        collectTexts(activity.window.decorView, texts)
        return buildString {
            appendLine("Screen: " + activity.javaClass.simpleName)
            // distinct drops repeats, such as the same label found in both a TextView and the
            // Compose semantics.
            texts.distinct().forEach { appendLine("  " + it) }
        }
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // Returning here skips hidden views together with their children.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        // The bottom tabs are printed as one line, their titles joined with " | ".
        if (view is BottomNavigationView) out.add("Tabs: " + (0 until view.menu.size()).joinToString(" | ") { view.menu.getItem(it).title.toString() })
        // Compose text is not held in TextViews, so it is read from the merged semantics nodes.
        if (view is RootForTest) {
            view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).forEach { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    companion object {
        private const val MAX_HOPS = 8
        private const val SETTLE_MILLIS = 10_000L
    }
}
