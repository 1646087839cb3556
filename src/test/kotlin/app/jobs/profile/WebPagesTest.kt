package app.jobs.profile

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.tap
import app.testing.viewWithText
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.legal.LegalActivity
import com.app.tgtg.activities.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The legal page's links (from the manage-account menu) open the web page screen with the user's terms pages. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    @get:Rule val backend = Backend()

    private fun offline() =
        shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    /** The legal page, from the manage-account menu. */
    private fun legal(): LegalActivity {
        val menu = backend.openManageAccount("wendy@example.com")
        return tapAndOpen(menu, menu.getString(R.string.manage_account_legal)) as LegalActivity
    }

    /** Taps the legal page's link [label] and returns the address that the web page screen it opens loads. */
    private fun pageOf(legal: LegalActivity, label: Int): String? {
        tap(viewWithText(legal.window.decorView, legal.getString(label)))
        val next = awaitNextActivity(legal)
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, next).setup().get()
        return shadowOf(page.binding.webView).lastLoadedUrl
    }

    /** The text of the stand-in's page at [url], loaded as the web view would, without signing in. */
    private fun textOf(url: String): String {
        assertTrue(url.startsWith(backend.server.url))
        return backend.call(url.removePrefix(backend.server.url))
    }

    @Test
    fun theTermsLinkShowsTheTermsPage() {
        val page = pageOf(legal(), R.string.legal_terms)!!
        assertEquals(backend.server.url + "terms-and-conditions?webview=1", page)
        assertTrue(textOf(page).contains("Terms and conditions"))
    }

    @Test
    fun theParcelTermsLinkShowsTheParcelTermsPage() {
        assertTrue(textOf(pageOf(legal(), R.string.legal_manufacturer_terms)!!).contains("Terms for parcels"))
    }

    @Test
    fun offlineTheLinkOpensNothing() {
        val legal = legal()
        offline()
        tap(viewWithText(legal.window.decorView, legal.getString(R.string.legal_terms)))
        assertNull(shadowOf(legal).nextStartedActivity)
    }
}
