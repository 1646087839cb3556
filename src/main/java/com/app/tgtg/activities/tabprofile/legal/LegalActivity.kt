/*
 * Builds the legal page in code as one vertical column: a back arrow, a title, two link buttons
 * and three buttons that open privacy screens. The arrow and the links share
 * LegalLinkClickListener, told apart by the numbers 2, 0 and 1. The privacy buttons start
 * TrackingConsentActivity or PrivacyActionActivity directly, and the last one sets EXTRA_DELETE to
 * true. The system back press goes to a separate callback.
 */
package com.app.tgtg.activities.tabprofile.legal

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import app.activities.listeners.ActionCallback
import app.legal.LegalLinkClickListener
import app.legal.LegalViewModel
import app.notifications.settings.ActivityInjectorBase
import app.userstate.AppViewModelFactory
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentActivity

/** The legal page: links to the terms, the manufacturer terms and the privacy requests. */
class LegalActivity : ActivityInjectorBase(10) {

    lateinit var viewModelFactory: AppViewModelFactory

    private val viewModelLazy = viewModels<LegalViewModel>()

    fun getViewModel(): LegalViewModel = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, ActionCallback(this, 13))
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val back = ImageButton(this).apply {
            setImageResource(android.R.drawable.ic_menu_revert)
            // The on-screen arrow goes through the link listener with number 2, not through the
            // back-press callback above.
            setOnClickListener(LegalLinkClickListener(this@LegalActivity, 2))
        }
        root.addView(back, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        root.addView(TextView(this).apply { setText(R.string.settings_legal); textSize = 24f; gravity = Gravity.START })
        root.addView(link(R.string.legal_terms, 0))
        root.addView(link(R.string.legal_manufacturer_terms, 1))
        root.addView(Button(this).apply {
            setText(R.string.legal_privacy_settings)
            // The privacy screens are started with plain intents. Only the delete button below
            // adds an extra.
            setOnClickListener { startActivity(Intent(this@LegalActivity, TrackingConsentActivity::class.java)) }
        })
        root.addView(Button(this).apply {
            setText(R.string.privacy_action_submit_screen_title)
            setOnClickListener { startActivity(Intent(this@LegalActivity, PrivacyActionActivity::class.java)) }
        })
        root.addView(Button(this).apply {
            setText(R.string.privacy_action_delete_screen_title)
            setOnClickListener {
                // EXTRA_DELETE set to true switches PrivacyActionActivity to its delete texts. The
                // submit button above leaves it unset, which reads as false there.
                startActivity(Intent(this@LegalActivity, PrivacyActionActivity::class.java).putExtra(PrivacyActionActivity.EXTRA_DELETE, true))
            }
        })
        setContentView(root)
    }

    /**
     * Makes both link buttons. action is the number the shared listener receives: 0 for the terms
     * and 1 for the manufacturer terms.
     */
    private fun link(text: Int, action: Int) = Button(this).apply {
        setText(text)
        setOnClickListener(LegalLinkClickListener(this@LegalActivity, action))
    }

    companion object {
        const val ID = 0
    }
}
