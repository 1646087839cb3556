/*
 * Shows one privacy request screen built in code, choosing the delete or data-request texts from
 * the EXTRA_DELETE extra. The two buttons share PrivacyActionClickListener, with 1 for the primary
 * action and 0 for cancel. The three view model states come back through
 * PrivacyActionResultHandler with the numbers 2, 3 and 0. isLoading blocks a second send while a
 * request is pending. isActionCompleted is set before the handler runs for the logout and
 * request-sent states, so the handler already sees true.
 */
package com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.activities.listeners.ActionCallback
import app.notifications.settings.ActivityInjectorBase
import app.privacy.action.PrivacyActionClickListener
import app.privacy.action.PrivacyActionResultHandler
import app.privacy.action.PrivacyActionViewModel
import app.userstate.AppViewModelFactory
import com.app.tgtg.R

/**
 * A privacy request: with [EXTRA_DELETE] it deletes the account, otherwise it asks for a copy of
 * the user's data, sent to the user's e-mail address. Once a request is done back is ignored.
 */
class PrivacyActionActivity : ActivityInjectorBase(11) {

    class Binding(val root: LinearLayout, val title: TextView, val body: TextView, val primaryButton: Button, val secondaryButton: Button)

    lateinit var viewModelFactory: AppViewModelFactory
    lateinit var binding: Binding

    private val viewModelLazy = viewModels<PrivacyActionViewModel>()
    val viewModel: PrivacyActionViewModel get() = viewModelLazy.value

    /**
     * Made true by sendPrivacyRequest and made false when the request-sent state arrives. While it
     * is true, further sends return at once.
     */
    var isLoading: Boolean = false
    /**
     * Only this class sets it, from the logout and request-sent observers, and never back to
     * false.
     */
    var isActionCompleted: Boolean = false
        private set

    /**
     * Read from the intent on each access. A missing extra gives false, so the default screen is
     * the data request.
     */
    private val isDelete: Boolean get() = intent.getBooleanExtra(EXTRA_DELETE, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, ActionCallback(this, 14))
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        binding = Binding(root, TextView(this), TextView(this), Button(this), Button(this))
        binding.title.setText(if (isDelete) R.string.privacy_action_delete_screen_title else R.string.privacy_action_submit_screen_title)
        binding.body.setText(if (isDelete) R.string.privacy_action_delete_screen_body else R.string.privacy_action_submit_screen_body)
        binding.primaryButton.setText(if (isDelete) R.string.privacy_action_delete_screen_primary else R.string.privacy_action_submit_screen_primary)
        binding.secondaryButton.setText(R.string.privacy_action_cancel)
        binding.primaryButton.setOnClickListener(PrivacyActionClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(PrivacyActionClickListener(this, 0))
        // Added in this order, so the column reads title, body, primary button, then cancel.
        listOf<View>(binding.title, binding.body, binding.primaryButton, binding.secondaryButton).forEach { root.addView(it) }
        setContentView(root)
        // Observed with the activity as owner, so each observer runs only while the activity is
        // started and is removed when it is destroyed.
        viewModel.loggedOutState.observe(this, Observer { event ->
            isActionCompleted = true
            PrivacyActionResultHandler(this, 2).invoke(event)
        })
        // The error handler gets the event's content, while the other two handlers get the whole
        // event.
        viewModel.errorState.observe(this, Observer { event ->
            PrivacyActionResultHandler(this, 3).invoke(event.peekContent())
        })
        viewModel.requestSentState.observe(this, Observer { event ->
            isLoading = false
            isActionCompleted = true
            PrivacyActionResultHandler(this, 0).invoke(event)
        })
    }

    /** Sends the data request for the e-mail address on the view model. */
    fun sendPrivacyRequest() {
        // A tap while a request is pending returns here, and the button is disabled too, so the
        // view model gets one call per pending request.
        if (isLoading) return
        isLoading = true
        binding.primaryButton.isEnabled = false
        viewModel.sendPrivacyRequest()
    }

    companion object {
        const val EXTRA_DELETE = "delete"
    }
}
