/*
 * Holds the sharing screen's state and runs a share for a chosen target. share needs shareContext
 * set first and otherwise returns at once. The Facebook path also needs callbackManager and a
 * non-empty SHARING_URL in the saved state: it builds link content, launches the share dialog
 * through one of two paths, then registers a result callback. Snapchat sharing runs as a coroutine
 * on the IO dispatcher, and the generic path posts an Intent built from the same URL. Recommended
 * items load separately and are posted to events on the main thread.
 */
package sharing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.DiscoverBucketsRepository
import app.api2.UserRepository
import app.dispatch2.CallbackDispatcher

import c2.u_2

import com.facebook.FacebookException

import navigation.ErrorEvent

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.app.tgtg.services.sharing.SharingButtonTag as ShareTag
import share.SharingService
import androidx.activity.result.contract.ActivityResultContracts
import com.facebook.CallbackManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner

class ShareViewModel(
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle,
    private val eventTrackingManager: EventTrackingManager,
    private val itemRepository: DiscoverBucketsRepository
) : ViewModel() {
    /**
     * Exposes the same manager that trackShare records events with.
     */
    val analytics: EventTrackingManager get() = eventTrackingManager

    /**
     * share must find this set before it does anything. On the Facebook path its context is cast
     * to Activity, and the generic path builds its Intent from it.
     */
    var shareContext: SharingService? = null
    /**
     * When this is null the Facebook branch does nothing. A manager that is not a V8.k_2 makes
     * share throw FacebookException, and that check runs only after the dialog was launched.
     */
    var callbackManager: CallbackManager? = null
    val isLoading: ErrorEvent<Boolean> = ErrorEvent()
    /**
     * Receives the generic share Intent, which is posted even when createShareIntent returns null.
     */
    val shareIntent: ErrorEvent<Intent?> = ErrorEvent()

    val snapchatSharing: ErrorEvent<Boolean> = ErrorEvent()
    val facebookSharing: ErrorEvent<Boolean> = ErrorEvent()

    /**
     * Each load of recommended items posts a new ErrorEvent wrapping the list.
     */
    val events: MutableLiveData<ErrorEvent<Any>> = MutableLiveData()

    /** True while a share is being prepared. */
    val loadingState = androidx.lifecycle.MutableLiveData<Boolean?>()

    /** Set once the user started a share from this screen. */
    val shareStarted = androidx.lifecycle.MutableLiveData(false)

    /** The share Intent to start, once its image is ready. */
    val _emitLauncher = androidx.lifecycle.MutableLiveData<Intent?>()
    val emitLauncher: androidx.lifecycle.LiveData<Intent?> get() = _emitLauncher

    /** Hands out the share images; the screen sets it, else the share context serves. */
    var fileProvider: SharingService? = null
        get() = field ?: shareContext

    /**
     * Forwards to share unchanged.
     */
    fun shareTo(tag: ShareTag) = share(tag)

    fun share(tag: ShareTag) {
        // Copies the property into a local so the non-null smart cast holds for the whole method.
        // A null context ends the call before any flag or tracking call.
        val shareContext = shareContext ?: return

        val callbackManager = callbackManager
        facebookSharing.k(true)
        snapchatSharing.k(true)

        when (tag) {
            ShareTag.INSTAGRAM -> {
            }
            ShareTag.FACEBOOK -> {
                callbackManager?.let { manager ->
                    val sharingUrl = savedStateHandle.get<String>("SHARING_URL")
                    // Without a non-empty SHARING_URL the Facebook branch does nothing, not even
                    // tracking.
                    if (!sharingUrl.isNullOrEmpty()) {
                        trackShare(SharingTarget.FACEBOOK)
                        val shareUrl = savedStateHandle.get<String>("SHARING_URL")!!
                        val success: () -> Unit = {}

                        val linkBuilder = j9.i_2()
                        linkBuilder.a = Uri.parse(shareUrl)
                        val hashtagBuilder = u_2()
                        hashtagBuilder.a = "#TooGoodToGo"
                        linkBuilder.b = j9.h_2(hashtagBuilder)
                        val shareContent = j9.j_2(linkBuilder)
                        // Throws ClassCastException when the share context's context is not an
                        // Activity.
                        val activity = shareContext.context as Activity
                        val shareDialog = k9.e_2(activity)

                        // the first mode handler that accepts the content creates the app call
                        if (shareDialog.b == null) {
                            shareDialog.b = shareDialog.g
                        }
                        // Handlers that reject the content are skipped. If the accepting handler
                        // throws FacebookException, a call from shareDialog.c() is passed with it
                        // to V8.m_2.g and used instead, and the loop still stops.
                        val modeHandlers = shareDialog.b as List<V8.p_2>
                        var appCall: V8.a_2? = null
                        for (handler in modeHandlers) {
                            val shareHandler = handler as k9.b_2
                            if (!shareHandler.a(shareContent)) {
                                continue
                            }
                            appCall = try {
                                shareHandler.b(shareContent)
                            } catch (e: FacebookException) {
                                val errorCall = shareDialog.c()
                                V8.m_2.g(errorCall, e)
                                errorCall
                            }
                            break
                        }
                        // When no handler accepted the content, a call from shareDialog.c() is
                        // passed to V8.m_2.g with a FacebookException about unsupported content.
                        // Either way a dialog call exists from here on.
                        val dialogCall: V8.a_2 = appCall ?: shareDialog.c().also {
                            V8.m_2.g(
                                it,
                                FacebookException("Unable to show the provided content via the web or the installed version of the Facebook app. Some dialogs are only supported starting API 14.")
                            )
                        }

                        // There are two launch paths: through the ActivityResultRegistry when a()
                        // is an ActivityResultRegistryOwner, otherwise through startActivityForResult on shareDialog.a.
                        if (shareDialog.a() is ActivityResultRegistryOwner) {
                            val registry: ActivityResultRegistry = (shareDialog.a() as ActivityResultRegistryOwner).activityResultRegistry
                            val dialogCallbackManager = shareDialog.d ?: (manager as? V8.k_2)
                            // The intent is null when a9.a_2.b(dialogCall) is true or reading c
                            // throws (the throwable goes to a9.a_2.a). In both cases nothing is
                            // launched or registered on this path.
                            val requestIntent: Intent? = if (!a9.a_2.b(dialogCall)) {
                                try {
                                    dialogCall.c
                                } catch (e: Throwable) {
                                    a9.a_2.a(dialogCall, e)
                                    null
                                }
                            } else {
                                null
                            }
                            if (requestIntent != null) {
                                // The request code falls back to 0 under the same conditions and
                                // also names the registry key; for example, code 0 gives
                                // "facebook-dialog-request-0".
                                val requestCode = if (!a9.a_2.b(dialogCall)) {
                                    try {
                                        dialogCall.a
                                    } catch (e: Throwable) {
                                        a9.a_2.a(dialogCall, e)
                                        0
                                    }
                                } else {
                                    0
                                }
                                // The ref is handed to V8.o_2 before the launcher exists and is
                                // filled right after register returns. It therefore holds the
                                // launcher by the time the launch below runs.
                                val launcherRef = Ref.ObjectRef<ActivityResultLauncher<android.content.Intent>>()
                                val launcher = registry.register(
                                    "facebook-dialog-request-$requestCode",
                                    ActivityResultContracts.StartActivityForResult(),
                                    V8.o_2(dialogCallbackManager, requestCode, launcherRef)
                                )
                                launcherRef.element = launcher
                                launcher.launch(requestIntent, null)
                                dialogCall.b()
                            }
                        } else {
                            // Without a registry owner the dialog's activity field is used. When
                            // it is null nothing is launched, yet the callback below is still
                            // registered.
                            val dialogActivity = shareDialog.a
                            if (dialogActivity != null) {
                                var requestIntent: Intent? = null
                                if (!a9.a_2.b(dialogCall)) {
                                    try {
                                        requestIntent = dialogCall.c
                                    } catch (e: Throwable) {
                                        a9.a_2.a(dialogCall, e)
                                    }
                                }
                                val requestCode = if (!a9.a_2.b(dialogCall)) {
                                    try {
                                        dialogCall.a
                                    } catch (e: Throwable) {
                                        a9.a_2.a(dialogCall, e)
                                        0
                                    }
                                } else {
                                    0
                                }
                                dialogActivity.startActivityForResult(requestIntent, requestCode)
                                dialogCall.b()
                            }
                        }

                        // register the share callback with the dialog's callback manager
                        val callback = CallbackDispatcher(success)
                        // Callback registration runs whether or not a dialog was launched above,
                        // so a manager of the wrong type throws only after the launch.
                        if (manager !is V8.k_2) {
                            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
                        }
                        val registeredManager = shareDialog.d
                        // The first manager set on the dialog is kept. A different one only logs a
                        // warning, and the callback below still goes into the manager passed to
                        // this call.
                        if (registeredManager == null) {
                            shareDialog.d = manager
                        } else if (registeredManager !== manager) {
                            Log.w(
                                "FacebookDialog",
                                "You're registering a callback on a Facebook dialog with two different callback managers. It's almost wrong and may cause unexpected results. Only the first callback manager will be used for handling activity result with androidx."
                            )
                        }
                        val managerImpl: V8.k_2 = manager
                        if (managerImpl !is V8.k_2) {
                            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
                        }
                        // The callback is stored in the manager's map under shareDialog.c, wrapped
                        // with that code by i9.j_2.
                        val callbackRequestCode = shareDialog.c
                        val resultCallback = i9.j_2(callbackRequestCode, callback)
                        managerImpl.a.put(callbackRequestCode, resultCallback)
                    }
                }
            }
            ShareTag.SNAPCHAT -> {
                // Runs SnapchatShareLauncher with this view model as the coroutine body on
                // viewModelScope with the IO dispatcher. It is cancelled if the view model is
                // cleared.
                fun launchShare() {
                    viewModelScope.launch(Dispatchers.IO, block = SnapchatShareLauncher(this@ShareViewModel))
                }

                if (snapchatSharing.d() != null) {
                    if (!snapchatSharing.d()!!) {
                        snapchatSharing.k(true)
                    }
                } else {
                    snapchatSharing.k(true)
                }
                // Tracking comes before the launch, so the event is recorded even if the share
                // later fails.
                trackShare(SharingTarget.SNAPCHAT)
                launchShare()
           }

            ShareTag.GENERIC -> {
                // Generic sharing needs only the URL; a null URL skips both tracking and posting.
                // The Intent is built with null as its second argument.
                val sharingUrl = savedStateHandle.get<String>("SHARING_URL")
                if (sharingUrl != null) {
                    trackShare(SharingTarget.OTHER)
                    val sharingService = this.shareContext
                    shareIntent.k(sharingService?.createShareIntent(sharingUrl, null))
                }
            }
        }
    }

    /** The user's account and settings. */
    val repository: UserRepository
        get() = userRepository

    /**
     * Loads the manufacturer items recommended after buying [itemId]; the list arrives on [events]
     * (on the main thread) as a one-shot event.
     */
    suspend fun loadRecommendedManufacturerItems(itemId: com.app.tgtg.model.remote.ItemId?) {
        // A null itemId, or a null value inside it, ends the call without posting to events.
        val id = itemId?.value ?: return
        // A null from getOrNull, or a response of another type, yields an empty list. In those
        // cases events still receives an event, holding no items.
        val response = itemRepository.getRecommendedManufacturerItems(
            com.app.tgtg.model.remote.manufacturer.request.GetRecommendedManufacturerItemRequest(id)
        ).getOrNull() as? com.app.tgtg.model.remote.manufacturer.response.GetRecommendedManufacturerItemResponse
        val items: List<Any> = response?.items.orEmpty()
        // LiveData.value may only be set on the main thread, hence the context switch before
        // posting.
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            events.value = ErrorEvent<Any>().apply { k(items) }
        }
    }

    /**
     * Records one share-order event whose TYPE property is the target's value, for example
     * SharingTarget.SNAPCHAT's value for the Snapchat path.
     */
    internal fun trackShare(target: SharingTarget) {

        eventTrackingManager.trackEvent(
            AnalyticsEvent.TEMP_ACTION_SHARE_ORDER,
            mapOf(AnalyticsProperty.TYPE to target.value)
        )
    }
}
