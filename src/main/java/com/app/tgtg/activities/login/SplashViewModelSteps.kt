package com.app.tgtg.activities.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.DynamicLinkHandler
import app.login.SplashViewModel
import app.links.PendingLinkData
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlinx.coroutines.CoroutineScope

// The splash screen's steps on its view model: the pending dynamic link, the startup load
// (api/app/v1/onStartup) and the navigation that follows it.

/** The splash screen's own state, kept with its view model. */
internal class SplashProgress : AutoCloseable {
    val navigation = MutableLiveData<Boolean>()
    var startupFailed = false

    override fun close() {}
}

private const val PROGRESS_KEY = "app.login.SplashProgress"

internal val SplashViewModel.progress: SplashProgress
    get() = getCloseable(PROGRESS_KEY) ?: SplashProgress().also { addCloseable(PROGRESS_KEY, it) }

val SplashViewModel.scope: CoroutineScope get() = viewModelScope

/** Fires once the startup data is loaded: true skips the map/list switcher on the main screen. */
val SplashViewModel.navigationEvent: Lazy<MutableLiveData<Boolean>> get() = lazyOf(progress.navigation)

fun SplashViewModel.onDynamicLink(pendingLink: PendingDynamicLinkData?) {
    DynamicLinkHandler(this, 1).invoke(pendingLink?.let(PendingLinkData::of))
}

/**
 * Reports the app start with the kill switch read, then loads the signed-in user's startup data: its app settings
 * (with the user's referral campaign) replace the anonymous ones that the kill switch came with.
 */
suspend fun SplashViewModel.loadStartupData() {
    reportAppStartFlag()
    progress.startupFailed = userRepository.fetchUserData().isFailure
}

fun SplashViewModel.onStartupDataLoaded() {
    progress.navigation.value = false
}
