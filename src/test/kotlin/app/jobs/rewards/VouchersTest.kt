package app.jobs.rewards

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitUntil
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The user's vouchers (VoucherActivity): adding one by code, as a voucher deep link opens the screen. */
@RunWith(RobolectricTestRunner::class)
class VouchersTest {
    @get:Rule val backend = Backend()

    private fun open(code: String?): VoucherActivity {
        backend.signIn("vouchers@example.com")
        val intent = Intent(ApplicationProvider.getApplicationContext(), VoucherActivity::class.java)
        if (code != null) intent.putExtra("code", code).putExtra("IS_ONBOARDING", false)
        return Robolectric.buildActivity(VoucherActivity::class.java, intent).setup().get()
    }

    private fun userVouchers() = backend.server.state.users.values.single().vouchers.map { it["code"].toString().trim('"') }

    @Test
    fun aDeepLinkedCodeIsAddedFromThePrefilledSheet() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val activity = open("WELCOME10")
        val screen = Screen(activity)
        screen.awaitText("WELCOME10")
        screen.click("Add voucher")
        Thread.sleep(3000); println("DBG " + screen.texts() + " " + activity.viewModel.loadingFlow.value + " " + activity.viewModel.addVoucherResponseState.value)
        awaitUntil { userVouchers() == listOf("WELCOME10") }
        awaitUntil { screen.texts().any { it.contains("Welcome voucher") } }
    }
}
