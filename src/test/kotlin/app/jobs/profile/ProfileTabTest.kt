package app.jobs.profile

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.profile.ProfileFragment
import app.testing.Backend
import app.testing.awaitUntil
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The Profile tab, opened from MainActivity's bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    @get:Rule val backend = Backend()

    /** Robolectric's network has no capabilities by default; the tab loads only on one that reaches the internet. */
    private fun online() {
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @Test
    fun theProfileTabShowsTheUsersNameAndProfileDetails() {
        backend.signIn("paula@example.com")
        online()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.binding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        awaitUntil { fragment.viewModel.profile.value != null && fragment.viewModel.nameFlow.value != null }
        assertEquals("paula", fragment.viewModel.nameFlow.value)
        assertNotNull(fragment.viewModel.profile.value!!.moneySaved)
    }
}
