/*
 * Shows three onboarding pages in a pager and drives two buttons from the current page. A
 * page-change callback relabels next and hides skip on the last page. Next either moves one page
 * on or finishes, and skip finishes at once. Finishing hands a launch request for the main
 * activity to a dispatcher. The views are looked up in onViewCreated, and the binding held for
 * them is dropped in onDestroyView.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.Q_2
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.dispatch3.LambdaDispatcher
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import extensions.setDebouncedClickListener
import navigation.ActivityLaunchRequest

/**
 * The first-run carousel that tells what the app does. Next turns the page; on the last page, or
 * with skip, the signed-up user goes on to the main screen and the sign-up screens are closed.
 */
class OnboardingFragment : Fragment(R.layout.onboarding_pager) {

    class OnboardingBinding(val root: View, val onboardingViewPager: ViewPager2, val nextButton: Button, val skipButton: Button)

    /**
     * Set only between onViewCreated and onDestroyView; it is null outside the view's lifetime.
     */
    var binding: OnboardingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = OnboardingBinding(
            view,
            view.requireViewById(R.id.onboardingViewPager),
            view.requireViewById(R.id.onboardingNext),
            view.requireViewById(R.id.onboardingSkip),
        )
        binding = viewBinding
        val pages = mutableListOf(
            OnboardingItem(R.raw.onboarding_page, getString(R.string.onboarding_title_1), getString(R.string.onboarding_body_1)),
            OnboardingItem(R.raw.onboarding_page, getString(R.string.onboarding_title_2), getString(R.string.onboarding_body_2)),
            OnboardingItem(R.raw.onboarding_page, getString(R.string.onboarding_title_3), getString(R.string.onboarding_body_3)),
        )
        viewBinding.onboardingViewPager.adapter = OnboardingAdapter(pages)
        viewBinding.onboardingViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With three pages, only position 2 counts as last.
                val last = position == pages.size - 1
                viewBinding.nextButton.setText(if (last) R.string.onboarding_start else R.string.onboarding_next)
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift on the last page.
                viewBinding.skipButton.visibility = if (last) View.INVISIBLE else View.VISIBLE
            }
        })
        viewBinding.nextButton.setDebouncedClickListener {
            val pager = viewBinding.onboardingViewPager
            // Example: from page 1 the pager moves to page 2; pressing again on page 2 finishes
            // instead of moving past the end.
            if (pager.currentItem < pages.size - 1) pager.currentItem = pager.currentItem + 1 else finishOnboarding()
        }
        viewBinding.skipButton.setDebouncedClickListener { finishOnboarding() }
        // Registered with the view's lifecycle owner, so the back callback is removed when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, Q_2(this, 13))
    }

    override fun onDestroyView() {
        // Cleared before super so no view is held once the view is gone.
        binding = null
        super.onDestroyView()
    }

    private fun finishOnboarding() {
        // The request asks for MainActivity in a new task, with finishAffinity set.
        LambdaDispatcher(this, 12).invoke(ActivityLaunchRequest(MainActivity::class.java, newTask = true, finishAffinity = true))
    }
}
