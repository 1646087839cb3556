package app.jobs.profile

import android.content.Intent
import android.view.View
import app.testing.Backend
import app.testing.awaitUntil
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Hidden stores (SolbeNiaActivity, from the manage-account menu): unlocking one by its code. */
@RunWith(RobolectricTestRunner::class)
class HiddenStoresTest {
    @get:Rule val backend = Backend()

    private fun open(): SolbeNiaActivity {
        backend.signIn("hank@example.com")
        return Robolectric.buildActivity(SolbeNiaActivity::class.java, Intent()).setup().get()
    }

    private fun SolbeNiaActivity.unlock(code: String) {
        binding.codeInput.setText(code)
        binding.btnUnlockStore.performClick()
    }

    @Test
    fun theRightCodeUnlocksTheStoreAndListsItsBags() {
        val activity = open()
        activity.unlock("bakery-vip")
        awaitUntil { activity.adapter.items.isNotEmpty() }
        assertEquals(setOf("101"), backend.user.unlockedStores)
    }

    @Test
    fun aWrongCodeShowsTheErrorAndUnlocksNothing() {
        val activity = open()
        activity.unlock("NOPE")
        awaitUntil { activity.binding.noStoresError.visibility == View.VISIBLE }
        assertTrue(backend.user.unlockedStores.isEmpty())
    }
}
