/*
 * Sets up an android.webkit.WebView subclass so that every constructor enables DOM storage,
 * JavaScript, file access, overview mode and a wide viewport, fixes the cache mode and installs a
 * MultiModeWebViewClient built around this view. Other code gives the view a host Activity and a
 * loading view through its setters. The static helpers in the companion read that Activity to
 * build PopupDialogBuilder popups, and they skip showing them when the Activity is missing or
 * finishing.
 */
package com.app.tgtg.customview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import app.terms.state.MultiModeWebViewClient
import com.app.tgtg.R
import app.payment.dialog.PopupDialogBuilder
import dialog.StoreCommand

class WebView : android.webkit.WebView {
    @JvmField
    var activity: Activity? = null
    @JvmField
    var progressView: TGTGLoadingView? = null

    /**
     * The non-null assertion makes a null context throw a NullPointerException before any settings
     * are applied.
     */
    constructor(context: Context?) : super(context!!) { this.configureSettings() }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) { this.configureSettings() }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        this.configureSettings()
    }

     /**
      * All three constructors call this, so every inflation path gets the same settings and
      * client.
      */
     fun configureSettings() {
        getSettings().setDomStorageEnabled(true)
        getSettings().setJavaScriptEnabled(true)
        getSettings().setAllowFileAccess(true)
        getSettings().setLoadWithOverviewMode(true)
        getSettings().setUseWideViewPort(true)
        getSettings().setCacheMode(2)
        // The client is given this view, so it can reach the activity and progressView fields that
        // the setters fill in.
        setWebViewClient(MultiModeWebViewClient(this, 2))
    }

     fun setActivity(activity: Activity?) {
        this.activity = activity
    }



    /** The loading indicator shown while a page loads. */
    val loadingView: TGTGLoadingView?
        get() = progressView

    fun setProgressView(progressView: TGTGLoadingView?) {
        this.progressView = progressView
    }

    fun setLoadingCallback(webViewLoadingCallback: StoreCommand) {
        // The callback is accepted but not used.
    }


    companion object {
        /** On a device that can't make calls, shows the tapped phone number so it can be dialled elsewhere. */
        @JvmStatic
        fun showPhoneNumber(view: WebView, phoneNumber: String) {
            // Leaving early on a missing or finishing Activity means no dialog is built against an
            // Activity that can't show it.
            val activity = view.activity ?: return
            if (activity.isFinishing) return
            val builder = PopupDialogBuilder(activity)
            builder.title = phoneNumber
            builder.setPrimaryButtonRes(R.string.got_it)
            builder.createPopup()
        }

        @JvmStatic
        fun showPopup(view: WebView, domain: String) {
            // The builder is made from view.activity even when that is null, and the check below
            // then decides whether it is shown.
            val builder = PopupDialogBuilder(view.activity)
            builder.setTitleRes(R.string.expanded_popup_title)
            // The localized message is a format string, and the domain fills its placeholder.
            builder.message = view.resources.getString(R.string.expanded_popup_message).format(domain)
            builder.iconResId=R.drawable.icon_glow_eating_error

            val activity = view.activity
            // The popup appears only when an Activity is set and not finishing; otherwise the
            // built dialog is dropped.
            if (activity != null && !activity.isFinishing) {
                builder.createPopup()
            }
        }
    }
}
