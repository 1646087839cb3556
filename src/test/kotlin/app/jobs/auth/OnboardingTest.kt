/*
 * Signs a user in through the backend, starts the onboarding activity directly, and reaches the
 * pager through the fragment hosted in the container. One test pages through with the next button
 * and expects the main screen after the last page; the other skips at once.
 */
package app.jobs.auth

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.onboarding.OnboardingFragment
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.tap
import app.testing.viewWithText
import com.app.tgtg.R
import com.app.tgtg.activities.login.onboarding.OnboardingActivity
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The onboarding pages that follow the location step of a sign-up (LocationPickerNavigation.openOnboarding). */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule val backend = Backend()

    private fun open(): OnboardingActivity {
        backend.signIn("onboarding@example.com")
        val intent = Intent(ApplicationProvider.getApplicationContext(), OnboardingActivity::class.java)
        return Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
    }

    /**
     * The cast throws if the container holds any other fragment, which fails the test.
     */
    private fun pages(activity: OnboardingActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as OnboardingFragment).binding!!

    @Test
    fun nextThroughThePagesOpensTheMainScreen() {
        val onboarding = open()
        val pages = pages(onboarding)
        // The page's title reads above its body.
        fun top(text: Int) = IntArray(2).also { viewWithText(pages.onboardingViewPager, onboarding.getString(text)).getLocationOnScreen(it) }[1]
        assertTrue(top(R.string.onboarding_title_1) < top(R.string.onboarding_body_1))
        // Two taps move the pager from page 0 to page 2, and the third starts the main screen; the
        // clock advances a second between taps.
        repeat(3) {
            tap(pages.nextButton)
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        }
        assertEquals(2, pages.onboardingViewPager.currentItem)
        assertEquals(MainActivity::class.java.name, awaitNextActivity(onboarding).component!!.className)
    }

    @Test
    fun skipOpensTheMainScreenAtOnce() {
        val onboarding = open()
        tap(pages(onboarding).skipButton)
        assertEquals(MainActivity::class.java.name, awaitNextActivity(onboarding).component!!.className)
    }
}
