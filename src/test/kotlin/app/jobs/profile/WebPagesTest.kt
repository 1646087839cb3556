package app.jobs.profile

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.viewWithText
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.legal.LegalActivity
import com.app.tgtg.activities.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The legal page's links open the web page screen with the user's terms page. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    @get:Rule val backend = Backend()

    private fun offline() =
        shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    private fun legal(): LegalActivity {
        backend.signIn("wendy@example.com")
        return Robolectric.buildActivity(LegalActivity::class.java, Intent()).setup().get()
    }

    @Test
    fun theTermsLinkShowsTheTermsPage() {
        val legal = legal()
        viewWithText(legal.window.decorView, legal.getString(R.string.legal_terms)).performClick()
        val next = awaitNextActivity(legal)
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, next).setup().get()
        assertEquals("http://127.0.0.1/terms-and-conditions?webview=1", shadowOf(page.binding.webView).lastLoadedUrl)
    }

    @Test
    fun offlineTheLinkOpensNothing() {
        val legal = legal()
        offline()
        viewWithText(legal.window.decorView, legal.getString(R.string.legal_terms)).performClick()
        assertNull(shadowOf(legal).nextStartedActivity)
    }
}
