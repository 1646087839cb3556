/*
 * Runs the login landing screen. Creation inflates the layout and checks each required view by
 * hand before building the binding. It then starts the startup work and the collection of login
 * state, records a landing analytics event, animates the logo and connects the buttons to one
 * listener class. Each button gets a different integer. Results from other activities are routed
 * by request code: 4321 goes to the view model's Google login, and any other code goes to the
 * Facebook callback manager. The view model is the shared state behind both paths.
 */
package com.app.tgtg.activities.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.ScaleAnimation
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.login.model.ApiResult
import app.login.model.LoginType
import app.badge.InjectableActivity
import app.callbacks.ViewBindingCallback
import app.coroutines.CoroutineLauncher
import app.databinding.BrowseBinding
import app.events.UiEvent
import app.lifecycle.ObserverWrapper
import app.login.BannerClickListener
import app.login.CollectLoginStateCoroutine
import app.login.LoginViewModel
import app.login.ThirdPartyLoginCoroutine
import app.startup.StartupCoroutine
import extensions.setDebouncedClickListener
import app.util.AnimationEndListener
import app.util.AppUtils
import views.ViewFinder as ViewLookup
import com.app.tgtg.R
import com.app.tgtg.customview.LandingContinueButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException

class LoginActivity : InjectableActivity(9) {

    /**
     * Assigned only when all five child views are found. If one is missing, onCreate throws first,
     * so any later read raises UninitializedPropertyAccessException.
     */
    lateinit var binding: BrowseBinding

    /**
     * Has three states. It is null when the launching intent has no extras; otherwise it holds the
     * FROM_DEEP_LINK extra, which getBoolean reads as false when that key is absent.
     */
    var fromDeepLink: Boolean? = null

    var startedAt: Long = 0

    var retryCount = 0

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so it survives configuration changes.
     */
    val viewModel: LoginViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 4321 is the request code of the Google sign-in flow
        if (requestCode == 4321) {
            when (resultCode) {
                RESULT_OK -> {
                    // If no Google login is set on the view model, a successful result is silently
                    // dropped.
                    val googleLogin = viewModel.googleLogin
                    if (googleLogin != null) {
                        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                        try {
                            // getResult throws ApiException when sign-in failed. That case and a
                            // null account both lead to the same showError call, and a missing
                            // listener skips the error as well.
                            val account = task.getResult(ApiException::class.java)
                            if (account != null) {
                                val listener = googleLogin.listener
                                if (listener != null) {
                                    val idToken = account.idToken
                                    val loginViewModel = listener.viewModel
                                    // The id token, which may be null, is passed unchanged to the
                                    // third-party login coroutine. That coroutine runs in the
                                    // listener's view model scope, not in this activity's scope.
                                    CoroutineLauncher.launch(
                                        loginViewModel.viewModelScope, null, null,
                                        ThirdPartyLoginCoroutine(loginViewModel, LoginType.GOOGLE_USER, idToken, null),
                                        3
                                    )
                                }
                            } else {
                                val listener = googleLogin.listener
                                if (listener != null) {
                                    LoginViewModel.showError(listener.viewModel, 2132018084)
                                }
                            }
                        } catch (e: ApiException) {
                            val listener = googleLogin.listener
                            if (listener != null) {
                                LoginViewModel.showError(listener.viewModel, 2132018084)
                            }
                        }
                    }
                }

                // A cancelled sign-in posts a new ApiResult on loginResult. Result codes other
                // than OK and CANCELED under 4321 do nothing.
                RESULT_CANCELED -> {
                    viewModel.loginResult.setValue(UiEvent(ApiResult(4, null)))
                }
            }
        } else {
            // The safe calls make this a no-op when there is no Facebook login or callback
            // manager.
            viewModel.facebookLogin?.callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutInflater = this.layoutInflater
        // The layout is inflated without a parent, so the views below are checked one by one
        // before the binding exists.
        val view = layoutInflater.inflate(R.layout.browse, null, false)
        // id always names the view being looked up. When a lookup returns null, control falls
        // through to the throw with id still set. For example, a missing btnGoogle leaves id equal
        // to R.id.btnGoogle, and the error message names it.
        var id = R.id.btnEmail
        val it = ViewLookup.findChildViewById(R.id.btnEmail, view) as LandingContinueButton?
        if (it != null) {
            id = R.id.btnFacebook
            val it2 = ViewLookup.findChildViewById(R.id.btnFacebook, view) as LandingContinueButton?
            if (it2 != null) {
                id = R.id.btnGoogle
                val it3 = ViewLookup.findChildViewById(R.id.btnGoogle, view) as LandingContinueButton?
                if (it3 != null) {
                    // The root view is cast to ConstraintLayout and passed twice to the binding,
                    // as its root and as a second field.
                    val constraintLayout = view as ConstraintLayout
                    id = R.id.iv_logo
                    val it4 = ViewLookup.findChildViewById(R.id.iv_logo, view) as AppCompatImageView?
                    if (it4 != null) {
                        id = R.id.txt_other_country
                        val it5 = ViewLookup.findChildViewById(R.id.txt_other_country, view) as AppCompatTextView?
                        if (it5 != null) {
                            this.binding = BrowseBinding(constraintLayout, it, it2, it3, constraintLayout, it4, it5)
                            setContentView(binding.root)
                            AppUtils.setStatusBarStyle(this.window, this, android.R.color.transparent, true)
                            binding.btnGoogle.setVisibility(View.VISIBLE)
                            val startup = viewModel.startup
                            // Startup runs through runCoroutine, outside any lifecycle scope. The
                            // login-state collector runs in lifecycleScope, which is cancelled
                            // when the activity is destroyed.
                            CoroutineLauncher.runCoroutine(StartupCoroutine(startup, null))
                            CoroutineLauncher.launch(
                                lifecycleScope, null, null,
                                CollectLoginStateCoroutine(this, null),
                                3
                            )
                            val bundle: Bundle? =
                                intent
                                    ?.getExtras()
                            fromDeepLink = if (bundle != null) bundle.getBoolean("FROM_DEEP_LINK") else null
                            val bundle2: Bundle? =
                                intent
                                    ?.getExtras()
                            // The extras are read a second time. The source property is added only
                            // when FROM_WIDGET is present and true; no extras or false gives the
                            // event with no properties.
                            val widgetFlag: Boolean? =
                                bundle2?.getBoolean("FROM_WIDGET")
                            if (widgetFlag == true) {
                                viewModel
                                    .trackEvent(AnalyticsEvent.CORE_LANDING_PRESENTED,
                                        mapOf(
                                            Pair(
                                                AnalyticsProperty.SOURCE,
                                                "Widget"
                                            )
                                        )
                                    )
                            } else {
                                viewModel
                                    .trackEvent(AnalyticsEvent.CORE_LANDING_PRESENTED, null)
                            }
                            // The logo fades to full opacity over 200 ms while the scale animation
                            // below runs.
                            binding.seventhView.animate().alpha(1.0f).setDuration(200)
                            // Width scales from 0.4 to 0.9 and height from 0.5 to 1.2. Pivot type
                            // 1 is Animation.RELATIVE_TO_SELF, so scaling is centred at 50% of the
                            // width and 80% of the height.
                            val scaleAnimation = ScaleAnimation(
                                0.4f, 0.9f, 0.5f, 1.2f, 1, 0.5f, 1,
                                0.8f
                            )
                            scaleAnimation.duration = 300
                            // fillAfter keeps the final scale once the 300 ms animation ends,
                            // instead of snapping back.
                            scaleAnimation.fillAfter = true
                            scaleAnimation.setAnimationListener(
                                AnimationEndListener(null, ViewBindingCallback(binding, 11), 5)
                            )
                            binding.seventhView.startAnimation(scaleAnimation)
                            // All three buttons use BannerClickListener, told apart only by the
                            // integer passed in.
                            binding.btnFacebook.setDebouncedClickListener(BannerClickListener(this, 1))
                            binding.btnGoogle.setDebouncedClickListener(BannerClickListener(this, 2))
                            binding.btnEmail.setDebouncedClickListener(BannerClickListener(this, 3))
                            // The logo gets a click listener only when the accessibility touch
                            // check returns false.
                            if (!AppUtils.isAccessibilityTouchEnabled(this)) {
                                binding.seventhView.setOnClickListener(com.adyen.checkout.ui.core.a_2(this, 6))
                            }
                            // Events are observed with this activity as lifecycle owner, so
                            // delivery follows the activity's lifecycle.
                            viewModel.events.observe(this, ObserverWrapper(7, BannerClickListener(this, 0)))
                            return
                        }
                    }
                }
            }
        }
        // The full resource name of the missing view is put in the message. The thrown exception
        // stops creation of the activity.
        val str = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $str")
    }

    companion object {
        const val defaultCode = 0
    }
}
