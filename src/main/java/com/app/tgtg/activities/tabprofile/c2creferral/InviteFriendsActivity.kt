/*
 * Hosts the Compose-rendered invite-friends referral screen and builds the links and share intents
 * it uses. One companion function requests a short link from ShortLinkService, with results
 * delivered on the main executor. Another builds an AppsFlyer invite URL from the referral
 * response's campaign name and referral code. Both hand their outcome to a ShortLinkClickListener
 * carrying the Instagram flag. createShareIntent wraps the share message in a chooser and, for US
 * accounts, keeps known e-mail apps out of it.
 */
package com.app.tgtg.activities.tabprofile.c2creferral

import app.analytics2.AnalyticsEvent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.notifications.settings.ActivityInjectorBase
import callbacks.BackPressHandler
import collectionutils.ArrayHelpers
import collect.MapBuilder
import com.appsflyer.share.ShareInviteHelper
import app.coroutines.CoroutineLauncher
import failures.TaskFailureListener
import invitelinks.InviteLinkListener
import javax.inject.Inject
import linkbuilder.ShortLinkParameters
import links.ShortLinkService
import app.di.Navigator
import app.util.AppUtils as NetworkUtils
import referral.ReferralViewModel
import referral.ShortLinkClickListener
import share.SharingService
import tasks.MainThreadExecutor
import wrappers.ShortLinkCallback

class InviteFriendsActivity : ActivityInjectorBase(5) {

    companion object {
        /** No flags on the share intent's pending result. */
        const val REQUEST_UNUSED_FLAG = 0


        /**
         * Nothing here blocks on the task. Success is posted to the main-thread executor and
         * passes through the callback chain to the click listener, while failures go to a separate
         * listener.
         */
        fun generateShortLink(activity: InviteFriendsActivity, forInstagram: Boolean) {
            val viewModel = activity.viewModel
            val onShareClick = ShortLinkClickListener(forInstagram, activity, 1)
            val linkService = ShortLinkService.getInstance()
            val task = CoroutineLauncher.buildShortLink(linkService, ShortLinkParameters(viewModel, 23))
            val shortLinkCallback = ShortLinkCallback(18, onShareClick)
            val successListener = com.adyen.checkout.googlepay.internal.provider.a_2(8, shortLinkCallback)
            task.addSuccessListener(MainThreadExecutor.MAIN, successListener)
            task.addFailureListener(TaskFailureListener(21))
        }

        /**
         * The terms page opens in a titled web view only when a connection exists; otherwise a
         * short toast is shown. A missing referral response gives an empty URL rather than
         * skipping navigation.
         */
        fun openTermsAndConditions(inviteFriendsActivity: InviteFriendsActivity) {
            if (NetworkUtils.isNetworkConnected(inviteFriendsActivity)) {
                val termsUrl = inviteFriendsActivity.viewModel.getReferralResponse()?.termsUrl ?: ""
                Navigator.openWebViewWithTitle(
                    inviteFriendsActivity, "termsAndConditionsUserReferral",
                    termsUrl, 2132017352, true
                )
            } else {
                Toast.makeText(
                    inviteFriendsActivity,
                    inviteFriendsActivity.getString(2132018085), Toast.LENGTH_SHORT
                ).show()
            }
        }

        fun generateShareLink(activity: InviteFriendsActivity, forInstagram: Boolean) {
            val viewModel = activity.viewModel
            val context: Context = activity.applicationContext
            val onShareClick = ShortLinkClickListener(forInstagram, activity, 0)
            val campaignName = viewModel.getReferralResponse()?.onelinkCampaignName ?: ""
            // The base path depends on whether a campaign is active. The referral code is appended
            // directly, so with no referral response the deep link is just the base path.
            val baseUrl = if (viewModel.hasActiveCampaign()) "https://share.app.example/c2c/referralcode/"
            else "https://share.app.example/c2c/referral-code/always-on/"
            val referralCode = viewModel.getReferralResponse()?.c2cReferralCode ?: ""
            val deepLink = baseUrl + referralCode
            // The single deep_link_value entry is copied onto the generator, and generateLink
            // reports the resulting URL asynchronously through InviteLinkListener.
            val parameters = MapBuilder.singletonMap(Pair("deep_link_value", deepLink))
            val linkGenerator = ShareInviteHelper.generateInviteUrl(context)
            linkGenerator.setCampaign(campaignName)
            for ((key, value) in parameters) {
                linkGenerator.addParameter(key, value.toString())
            }
            linkGenerator.generateLink(context, InviteLinkListener(onShareClick))
        }
    }

    @Inject
    lateinit var sharingService: SharingService

    /**
     * Lazily created and scoped to this activity, so the companion functions that take the
     * activity all share one instance.
     */
    val viewModel: ReferralViewModel by viewModels()

    @JvmName("viewModelAccess")
    fun getViewModel(): ReferralViewModel = viewModel

    /**
     * Created with the activity and only added to the back-press dispatcher in onCreate.
     */
    val backPressedCallback = BackPressHandler(this, 8)

    /** The user's referral state, as the invite screens read it. */
    fun referralRepository(): ReferralViewModel = viewModel

    /**
     * Formats the share text around the URL, then wraps the send intent in a chooser with an empty
     * title; that chooser is returned unchanged unless the US filtering below replaces or extends
     * it.
     */
    fun createShareIntent(url: String): Intent {
        val string = getString(2132017350)

        val shareMessage = String.format(string, url)
        val emailSubject = getString(2132017351)
        val sendIntent = sharingService.buildShareIntent(shareMessage,
            emailSubject
        )
        val shareIntent = Intent.createChooser(sendIntent, "")
        val isoCode = viewModel.getReferralResponse()?.countryIsoCode ?: ""
        // Only a country code equal to "us", ignoring case, triggers the e-mail filtering; any
        // other code, or a missing response, returns the plain chooser.
        if (isoCode.equals(other = "us", ignoreCase = true)) {
            val context = applicationContext
            val textIntent = Intent("android.intent.action.SEND")
            textIntent.type = "text/plain"
            // Lists every activity that handles a plain-text SEND; each one whose package appears
            // in the fixed list below is recorded as an e-mail component.
            val activities = context.packageManager.queryIntentActivities(textIntent, 0)
            val emailComponents = ArrayList<ComponentName>()
            for (info in activities) {
                val emailPackages = arrayOf(
                    "me.bluemail.mail", "io.cleanfox.android", "com.google.android.gm",
                    "com.microsoft.office.outlook", "com.ninefolders.hd3", "com.samsung.android.email.provide",
                    "ch.protonmail.android", "com.readdle.spark", "com.tempmail", "com.trtf.blue",
                    "park.outlook.sign.in.client", "com.yahoo.mobile.client.android.mail"
                )
                if (ArrayHelpers.contains(info.activityInfo.packageName, emailPackages)) {
                    val activityInfo = info.activityInfo
                    emailComponents.add(ComponentName(activityInfo.packageName, activityInfo.name))
                }
            }
            // Known e-mail clients are excluded from the chooser; before API 24 the chooser lists only the other send targets
            if (Build.VERSION.SDK_INT < 24) {
                // One targeted copy of sendIntent is built per remaining handler; the first
                // becomes the chooser's main intent and the rest go into INITIAL_INTENTS. For
                // example, five handlers with two e-mail apps give one main intent plus two
                // initial intents.
                val otherTargets = activities.map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
                    .filter { it !in emailComponents }
                    .map { Intent(sendIntent).setComponent(it) }
                // If every handler is an e-mail app the list is empty and the unfiltered chooser
                // is returned.
                if (otherTargets.isNotEmpty()) {
                    val filteredChooser = Intent.createChooser(otherTargets.first(), "")
                    filteredChooser.putExtra("android.intent.extra.INITIAL_INTENTS", otherTargets.drop(1).toTypedArray())
                    return filteredChooser
                }
            } else {
                // From API 24 the original chooser is kept and the EXCLUDE_COMPONENTS extra hides
                // the collected e-mail components.
                shareIntent.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", emailComponents.toTypedArray())
            }
        }
        return shareIntent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added without a lifecycle owner, so the callback stays registered until it is removed or
        // disabled.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        updateContentInsets()
        // Tracked on each onCreate, including recreation after a configuration change.
        viewModel.eventTrackingManager.track(AnalyticsEvent.SCREEN_INVITE_FRIENDS)
        setContent {
            InviteFriendsScreen()
        }
    }

}
