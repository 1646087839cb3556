package app.jobs.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.api.AuthCredentials
import app.testing.Backend
import app.testing.appGraph
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import com.app.tgtg.R
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** ManageAccountActivity, as the profile menu opens it: its rows and logging out. */
@RunWith(RobolectricTestRunner::class)
class ManageAccountTest {
    @get:Rule val backend = Backend()

    private fun open(): ManageAccountActivity {
        backend.signIn("max@example.com")
        val intent = Intent().putExtra("isOpenedFromProfileTorlaNia", false)
        return Robolectric.buildActivity(ManageAccountActivity::class.java, intent).setup().get()
    }

    @Test
    fun theAccountDetailsRowOpensAccountDetails() {
        val activity = open()
        click(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == "ACCOUNT_DETAILS" }
        assertEquals(AccountDetailsActivity::class.java.name, awaitNextActivity(activity).component!!.className)
    }

    @Test
    fun loggingOutEndsTheSessionAndOpensLogin() {
        val activity = open()
        click(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == "Logout" }
        val label = activity.getString(R.string.logout)
        click(activity) { node ->
            node.config.getOrNull(SemanticsProperties.Role) == Role.Button && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        val next = awaitNextActivity(activity)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromLogout", false))
        assertFalse(appGraph().get(AuthCredentials::class.java).isLoggedIn)
        assertTrue(backend.server.state.accessTokens.isEmpty())
    }
}

/** Taps the first clickable Compose node of [activity] or its dialogs that [matches]; waits for it to appear. */
fun click(activity: Activity, matches: (SemanticsNode) -> Boolean) {
    var target: SemanticsNode? = null
    awaitUntil {
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }
        val nodes = windows.flatMap { composeRoots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        target = nodes.firstOrNull { matches(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Rows below the screen's end are composed once the lists scroll towards them.
        if (target == null) nodes.forEach { it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 600f) }
        target != null
    }
    target!!.config[SemanticsActions.OnClick].action!!.invoke()
}

private fun composeRoots(view: View): List<RootForTest> = when {
    view is RootForTest -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}
