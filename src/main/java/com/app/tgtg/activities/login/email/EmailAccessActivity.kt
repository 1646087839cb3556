/*
 * Builds the email entry screen in code and connects it to a TermsAccessViewModel. onCreate
 * inflates the views, stores them in binding and prefills the address from the "email" extra. It
 * then hands the continue button, the view model's events and loginResult streams, and a coroutine
 * in lifecycleScope to helper objects that each receive this activity. showEmailError sets or
 * clears the field's error message.
 */
package com.app.tgtg.activities.login.email

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.badge.InjectableActivity
import app.lifecycle.ObserverWrapper
import app.login.TermsAccessViewModel
import app.login.email.EmailAccessAction
import app.login.email.EmailAccessLoadCoroutine
import com.app.tgtg.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import extensions.setDebouncedClickListener
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The email screen's views. */
class EmailAccessBinding(
    val root: FrameLayout,
    val header: TextView,
    val content: LinearLayout,
    val emailLayout: TextInputLayout,
    val emailInput: TextInputEditText,
    val btnContinue: Button,
    val loadingView: ProgressBar,
)

/**
 * Sign-in by email: the user enters an address and the backend sends a code to it. A new address
 * goes on to the terms screen first (see [TermsAccessViewModel.sendLoginEmail]).
 */
class EmailAccessActivity : InjectableActivity(10) {

    /**
     * Created through viewModels(), so it is scoped to this activity and kept across configuration
     * changes.
     */
    val viewModel: TermsAccessViewModel by viewModels()

    /**
     * Stays null until onCreate has inflated the views, so readers must expect null, as
     * showEmailError does.
     */
    var binding: EmailAccessBinding? = null

    /**
     * Exposes insetsState as a read-only StateFlow of InsetsPadding.
     */
    val insetsFlow: StateFlow<app.terms.state.InsetsPadding> get() = insetsState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views are built and stored in binding before setContentView, so they exist by the
        // time any of the listeners below can fire.
        val views = inflateBinding()
        binding = views
        setContentView(views.root)
        // A missing extra leaves the field empty.
        intent.getStringExtra("email")?.let { views.emailInput.setText(it) }
        views.btnContinue.setDebouncedClickListener(EmailAccessAction(this, 2))
        // The event wrapper hands out its content only once, so an event is acted on a single time
        // even if the LiveData delivers it again to a new observer.
        viewModel.events.observe(this, ObserverWrapper(10) { event ->
            event.getContentIfNotHandled()?.let { EmailAccessAction(this, 0).invoke(it) }
        })
        viewModel.loginResult.observe(this, ObserverWrapper(10) { event ->
            event.getContentIfNotHandled()?.let { EmailAccessAction(this, 1).invoke(it) }
        })
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { EmailAccessLoadCoroutine(this@EmailAccessActivity) }
    }

    /** Shows or clears the error under the email field. */
    fun showEmailError(show: Boolean) {
        // Safe calls make this do nothing when the views have not been built yet.
        binding?.emailLayout?.error = if (show) getString(R.string.login_screen_email_invalid) else null
    }

    /**
     * Builds a column with 24 dp padding holding the header, the text field and a full-width
     * button, inside a FrameLayout. A progress bar sits centred over the column and starts hidden.
     */
    private fun inflateBinding(): EmailAccessBinding {
        val root = FrameLayout(this)
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val header = TextView(this).apply { setText(R.string.login_screen_email_title); textSize = 22f }
        val layout = TextInputLayout(this).apply { hint = getString(R.string.login_screen_email_hint) }
        // Created with the TextInputLayout's context so the field picks up that layout's theme.
        val input = TextInputEditText(layout.context).apply {
            // Selects the email-address keyboard, and the field is kept to one line.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            isSingleLine = true
        }
        layout.addView(input)
        val next = Button(this).apply { setText(R.string.login_screen_continue) }
        content.addView(header)
        content.addView(layout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        content.addView(next, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val loading = ProgressBar(this).apply { visibility = View.GONE }
        root.addView(loading, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return EmailAccessBinding(root, header, content, layout, input, next, loading)
    }
}
