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
import com.app.tgtg.activities.login.SplashActivity
import org.junit.Assume
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start as a user's tap on the launcher icon: SplashActivity with the launcher intent,
 * then every activity it starts in turn, until the app settles; prints the screen reached and its
 * visible texts. Runs only when asked (-Dstart.app), see tools/start.sh.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        Assume.assumeTrue("run with -Dstart.app", System.getProperty("start.app") != null)
        val backend = Backend.start()
        try {
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            var hops = 0
            while (hops < MAX_HOPS) {
                val next = awaitNextActivity(activity) ?: break
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, next).setup().get()
                hops++
            }
            println(describe(activity))
        } finally {
            backend?.close()
        }
    }

    /** Lets the main looper and background work run until [activity] starts another one or the time is up. */
    private fun awaitNextActivity(activity: Activity): Intent? {
        val deadline = System.currentTimeMillis() + SETTLE_MILLIS
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun describe(activity: Activity): String {
        val texts = ArrayList<String>()
        collectTexts(activity.window.decorView, texts)
        return buildString {
            appendLine("Screen: " + activity.javaClass.simpleName)
            texts.distinct().forEach { appendLine("  " + it) }
        }
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is RootForTest) {
            view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).forEach { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    /** The backend stand-in, started in this process on 127.0.0.1 when its class is on the class path. */
    private object Backend {
        fun start(): AutoCloseable? {
            val name = System.getProperty("start.backend", DEFAULT_BACKEND)
            val type = try {
                Class.forName(name)
            } catch (_: ClassNotFoundException) {
                println("No backend stand-in ($name): the start stops at sign-in")
                return null
            }
            val server = type.getMethod("start", Int::class.javaPrimitiveType).invoke(null, PORT)
            return server as? AutoCloseable
        }
    }

    companion object {
        private const val MAX_HOPS = 8
        private const val SETTLE_MILLIS = 10_000L
        private const val PORT = 8089
        private const val DEFAULT_BACKEND = "backend.BackendServer"
    }
}
