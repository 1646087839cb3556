package app.coroutine

import androidx.compose.foundation.pager.PagerState
import app.login.TermsAccessViewModel
import app.postpurchase.PostPurchaseViewModel
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import kotlinx.coroutines.flow.MutableStateFlow

// Members under the names ActionRunner calls them by (Java-style getters and setters, R8 names).

internal fun <T> MutableStateFlow<T>.setValue(value: T) {
    this.value = value
}

/** The page the pager shows. */
internal fun PagerState.computeValue(): Int = currentPage

internal fun EmailCodeAccessActivity.getViewModel(): TermsAccessViewModel = viewModel

/** The fragment's shared view model, read the way its lazy delegate is read. */
internal val PostPurchaseViewModel.value: PostPurchaseViewModel get() = this

/** LottieAnimationView.playAnimation under its R8 name. */
internal fun LottieAnimationView.e() = playAnimation()
