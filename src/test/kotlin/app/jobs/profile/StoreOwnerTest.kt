package app.jobs.profile

import android.widget.EditText
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Recommending a store, from the manage-account menu through the store screens to support. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class StoreOwnerTest {
    @get:Rule val backend = Backend()

    private fun openRecommendStore(): StoreLoginActivity {
        backend.signIn("owner@example.com")
        val manage = openManageAccount()
        Screen(manage).click(manage.getString(R.string.manage_account_recommend_store))
        val next = awaitNextActivity(manage)
        assertEquals(StoreLoginActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(StoreLoginActivity::class.java, next).setup().get()
    }

    private fun StoreLoginActivity.fill(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun aRecommendationIsSentToSupport() {
        val activity = openRecommendStore()
        val screen = Screen(activity)
        screen.awaitText(activity.getString(R.string.recommend_store_subtitle))
        activity.fill(R.id.recommendStoreName, "Corner Bakery")
        activity.fill(R.id.recommendStoreEmail, "bakery@example.com")
        activity.fill(R.id.recommendStoreMessage, "Lots of bread left at closing")
        screen.click(activity.getString(R.string.recommend_store_send))
        awaitUntil { backend.server.state.supportRequests.isNotEmpty() }
        val request = backend.server.state.supportRequests.values.single().toString()
        assertTrue(request.contains("Corner Bakery"))
        assertTrue(request.contains("bakery@example.com"))
        screen.awaitText(activity.getString(R.string.recommend_store_success))
    }

    @Test
    fun anInvalidStoreEmailKeepsSendDisabled() {
        val activity = openRecommendStore()
        activity.fill(R.id.recommendStoreName, "Corner Bakery")
        activity.fill(R.id.recommendStoreEmail, "not-an-email")
        activity.fill(R.id.recommendStoreMessage, "Lots of bread left at closing")
        assertFalse(activity.findViewById<android.widget.Button>(R.id.recommendStoreNext).isEnabled)
    }
}
