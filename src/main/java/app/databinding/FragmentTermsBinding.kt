package app.databinding

import android.view.View
import android.view.ViewGroup
import app.binding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/**
 * A binding shared by layouts of the same shape; [typeValue] tells which one. Type 4 is the
 * third-party sign-up's terms sheet: continue button, Facebook button, title, country field,
 * loader, terms box and the note under it. The layouts with an animation set [animationView].
 */
class FragmentTermsBinding(
    private val rootView: ViewGroup,
    val btnContinue: View,
    val btnFacebookLogin: View,
    val title: View,
    val etCountryText: View,
    val loading: View,
    val termsConsentView: View,
    val extraTextView: View,
    val typeValue: Int,
) : ViewBinding {

    lateinit var animationView: LottieAnimationView

    val loadingView: View get() = loading

    override fun getRoot(): View = rootView
}
