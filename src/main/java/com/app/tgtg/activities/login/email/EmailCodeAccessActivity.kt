/*
 * Builds the code entry screen in code and drives it through TermsAccessViewModel. onCreate first
 * copies email and pollingId from the intent into the view model, keeping earlier values when an
 * extra is missing. It then inflates the views and wires back presses, the keyboard's Done key,
 * continue, resend and the view model's events, loginResult and navigation streams. A SignUp
 * navigation replaces the whole task with the newsletter opt-in screen. When both email and
 * pollingId are known, the app also observes a polling job from WorkScheduler, and when its first
 * work item reports SUCCEEDED it calls viewModel.linkConfirmed().
 */
package com.app.tgtg.activities.login.email

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.work.WorkInfo
import app.work.WorkScheduler
import androidx.lifecycle.lifecycleScope
import app.badge.InjectableActivity
import app.lifecycle.ObserverWrapper
import app.login.TermsAccessViewModel
import app.login.email.EmailCodeAccessAction
import app.login.email.EmailCodeEditorActionListener
import app.login.email.EmailCodeLoadCoroutine
import app.terms.state.InsetsPadding
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.login.terms.SignUp
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import extensions.setDebouncedClickListener
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import optin.ui.OptInContext

/** The code screen's views. */
class EmailCodeAccessBinding(
    val root: FrameLayout,
    val header: TextView,
    val content: LinearLayout,
    val animationView: LottieAnimationView,
    val codeInput: TextInputEditText,
    val errorMessage: TextView,
    val errorHint: TextView,
    val btnContinue: Button,
    val btnResend: TextView,
    val loadingView: ProgressBar,
)

/**
 * The last step of an email sign-in or sign-up: the user types the code from the email. A right
 * code signs the user in; after three wrong ones the screen offers help instead.
 */
class EmailCodeAccessActivity : InjectableActivity(11) {

    /**
     * Scoped to this activity through viewModels(), so email and pollingId stored on it survive
     * configuration changes.
     */
    val viewModel: TermsAccessViewModel by viewModels()

    var binding: EmailCodeAccessBinding? = null

    /** Wrong codes entered so far. */
    var failedAttempts = 0

    /**
     * Exposes insetsState as a read-only StateFlow of InsetsPadding.
     */
    val insetsFlow: StateFlow<InsetsPadding> get() = insetsState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent extra takes priority; without one, the value the view model already held is
        // kept, for example after recreation.
        viewModel.email = intent.getStringExtra("email") ?: viewModel.email
        viewModel.pollingId = intent.getStringExtra("pollingId") ?: viewModel.pollingId
        val views = inflateBinding()
        binding = views
        setContentView(views.root)
        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, androidx.activity.Q_2(this, 12))
        // Handles the Done key, which inflateBinding sets through imeOptions on the numeric field.
        views.codeInput.setOnEditorActionListener(EmailCodeEditorActionListener(this, views.codeInput))
        // Shows the spinner and hides both error texts before verifying, so an old error does not
        // stay visible while the new code is checked.
        views.btnContinue.setDebouncedClickListener {
            views.loadingView.visibility = View.VISIBLE
            views.errorMessage.visibility = View.GONE
            views.errorHint.visibility = View.GONE
            viewModel.verifyCode(views.codeInput.text.toString())
        }
        views.btnResend.setDebouncedClickListener(EmailCodeAccessAction(this, 2))
        viewModel.events.observe(this, ObserverWrapper(11) { event ->
            event.getContentIfNotHandled()?.let { EmailCodeAccessAction(this, 0).invoke(it) }
        })
        viewModel.loginResult.observe(this, ObserverWrapper(11) { event ->
            event.getContentIfNotHandled()?.let { EmailCodeAccessAction(this, 1).invoke(it) }
        })
        // Only a SignUp value acts in this observer; any other navigation value is ignored here.
        viewModel.navigation.observe(this, ObserverWrapper(11) { navigation ->
            if (navigation is SignUp) {
                val intent = Intent(this, OptInActivity::class.java)
                    .putExtra(OptInActivity.EXTRA_TYPE, "newsletter")
                    .putExtra(OptInActivity.EXTRA_CONTEXT, OptInContext.SIGNUP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finishAffinity()
            }
        })
        lifecycleScope.launch { EmailCodeLoadCoroutine(this@EmailCodeAccessActivity) }
        val email = viewModel.email
        val pollingId = viewModel.pollingId
        // Both values are needed to start polling; if either is null, no work is observed.
        if (email != null && pollingId != null) {
            // firstOrNull makes an empty work list do nothing; only a SUCCEEDED state on the first
            // entry confirms the link.
            WorkScheduler.getInstance(this).pollUser(email, pollingId).observe(this) { work ->
                if (work.firstOrNull()?.state == WorkInfo.State.SUCCEEDED) viewModel.linkConfirmed()
            }
        }
    }

    /**
     * Builds a padded column with the header, animation, code field, the two error texts (hidden),
     * continue and resend, with a centred progress bar over it that starts hidden.
     */
    private fun inflateBinding(): EmailCodeAccessBinding {
        val root = FrameLayout(this)
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val header = TextView(this).apply { setText(R.string.login_screen_code_title); textSize = 22f }
        val animation = LottieAnimationView(this)
        val layout = TextInputLayout(this).apply { hint = getString(R.string.login_screen_code_hint) }
        val input = TextInputEditText(layout.context).apply {
            // Sets a numeric keyboard whose action key is Done, which the editor action listener
            // set in onCreate handles.
            inputType = InputType.TYPE_CLASS_NUMBER
            imeOptions = EditorInfo.IME_ACTION_DONE
            isSingleLine = true
        }
        layout.addView(input)
        val error = TextView(this).apply { setText(R.string.login_screen_code_error); visibility = View.GONE }
        val errorHint = TextView(this).apply { setText(R.string.login_screen_code_error_hint); visibility = View.GONE }
        val next = Button(this).apply { setText(R.string.login_screen_continue) }
        val resend = TextView(this).apply { setText(R.string.login_screen_code_resend) }
        // Builds a new LayoutParams on each call, because one params object should not be shared
        // between several views.
        val matchWidth = { LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        content.addView(header)
        content.addView(animation, matchWidth())
        content.addView(layout, matchWidth())
        content.addView(error)
        content.addView(errorHint)
        content.addView(next, matchWidth())
        content.addView(resend)
        root.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val loading = ProgressBar(this).apply { visibility = View.GONE }
        root.addView(loading, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return EmailCodeAccessBinding(root, header, content, animation, input, error, errorHint, next, resend, loading)
    }
}
