/*
 * Opens the hidden stores screen from the manage-account menu and enters a code through the
 * unlock() helper. It then checks the backend user's unlocked stores and what the screen's adapter
 * lists.
 */
package app.jobs.profile

import android.view.View
import app.testing.Backend
import app.testing.awaitUntil
import app.testing.tap
import app.testing.typeInto
import app.testing.viewWithText
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.app.tgtg.R

/** Hidden stores (SolbeNiaActivity, from the manage-account menu): unlocking one by its code. */
@RunWith(RobolectricTestRunner::class)
class HiddenStoresTest {
    @get:Rule val backend = Backend()

    private fun open(): SolbeNiaActivity {
        val menu = backend.openManageAccount("hank@example.com")
        return tapAndOpen(menu, menu.getString(R.string.manage_account_hidden_stores)) as SolbeNiaActivity
    }

    private fun SolbeNiaActivity.unlock(code: String) {
        typeInto(binding.codeInput, code)
        // The button is found by its text anywhere under the window's decor view, not through the
        // binding.
        tap(viewWithText(window.decorView, "Unlock"))
    }

    @Test
    fun theRightCodeUnlocksTheStoreAndListsItsBags() {
        val activity = open()
        activity.unlock("bakery-vip")
        awaitUntil { activity.adapter.items.isNotEmpty() }
        // The right code unlocks exactly one store on the backend, the one with id 101.
        assertEquals(setOf("101"), backend.user.unlockedStores)
        // The store's bags, not its parcel or the donation it offers charities.
        assertEquals(listOf("1001", "1002"), activity.adapter.items.map { it.information.itemId })
    }

    @Test
    fun aWrongCodeShowsTheErrorAndUnlocksNothing() {
        val activity = open()
        activity.unlock("NOPE")
        awaitUntil { activity.binding.noStoresError.visibility == View.VISIBLE }
        // The error view is awaited first, so the backend has answered the code before the
        // unlocked set is checked to be empty.
        assertTrue(backend.user.unlockedStores.isEmpty())
    }
}
