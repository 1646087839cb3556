package app.databinding

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding

/** The third onboarding page: its picture bounces in when the page shows. */
class OnboardingPager3Binding(private val rootView: View, val animatedImage: ImageView) : ViewBinding {
    override fun getRoot(): View = rootView
}
