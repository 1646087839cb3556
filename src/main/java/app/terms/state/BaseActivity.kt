/*
 * Base screen that tracks system-bar insets and follows app-wide state. The InsetsListener set in
 * onCreate pushes accepted padding into insetsState. Collectors started by updateContentInsets,
 * syncElementPositions or showSnackbarMessage re-run on each new value for as long as
 * lifecycleScope lives. Except in ServerMessageActivity, onCreate also collects AppViewModel state
 * while the screen is resumed, and onResume points tokenManager's unauthorized handler at this
 * screen's logout action.
 */
package app.terms.state

import androidx.core.view.ViewCompat
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.obnedor.coroutines.FlowCollectorAdapter
import app.userstate.AppViewModelFactory
import com.app.tgtg.R
import com.app.tgtg.activities.ServerMessageActivity
import com.google.android.material.snackbar.SnackbarContentLayout
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.logging.AppLogger
import androidx.core.content.ContextCompat

abstract class BaseActivity : DefaultConfig(0) {

    /**
     * Must be assigned before onResume runs, because onResume writes onUnauthorized on it; reading
     * a lateinit property before assignment throws.
     */
    lateinit var tokenManager: AppViewModelFactory
    var insets: InsetsPadding? = null
    private val viewModelLazy = ViewModelLazy(
        AppViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        ViewModelInitializer(this, 0),
    )
    /**
     * Starts at zero padding, and each InsetsListener update replaces the value. A StateFlow hands
     * every new collector its current value, so collectors started later still see the latest
     * padding.
     */
    val insetsState: MutableStateFlow<InsetsPadding> = MutableStateFlow(
        InsetsPadding(
            0,
            0,
            null,
        ),
    )
    /**
     * Built on the first getBillingClient call by BaseActivityAction index 0; later calls reuse
     * the same instance.
     */
    private val billingClient = lazy(BaseActivityAction(this, 0))

    fun syncElementPositions(
        topElement: View,
        bottomElement: View,
    ) {
        val navigation = Ma.a_2.n1(
            Callbackable(arrayOf(topElement), arrayOf(bottomElement)),
            insetsState,
        )
        Ma.a_2.g1(lifecycleScope, navigation)
    }

    /**
     * Each of these entry points launches another collector, so calling several of them, or one
     * twice, applies the padding through more than one collector.
     */
    fun setupInsets() = updateContentInsets()

    fun onContentReady() = updateContentInsets()

    /** Ends a screen's setup: its content is padded clear of the system bars from now on. */
    fun finishSetup() = updateContentInsets()

    /** Once a screen's content is set up: keeps it padded clear of the system bars as the insets change. */
    fun handleTracking() = updateContentInsets()

    fun updateContentInsets() {
        val view = findViewById<View>(android.R.id.content)
        // Collecting a StateFlow never completes, so this coroutine runs until lifecycleScope is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch {
            insetsState.collect(
                NotificationSettingsComponent(this@BaseActivity, view),
            )
        }
    }

    fun getBillingClient(): gb.e_2 = billingClient.value as gb.e_2

    fun showSnackbarMessage(bottomMargin: Int, view: View) {
        val message = getString(R.string.yay_all_done_how_far_can_you_take_this_streak)
            .uppercase(Locale.ROOT)
        lifecycleScope.launch {
            // Runs once for the current padding and again for every later change, building a new
            // snackbar each time.
            insetsState.collect { insets: InsetsPadding ->
                val snackbar = Ya.m_2.f(view, view.resources.getText(R.string.are_you_still_there), -2)
                val actionListener = com.adyen.checkout.ui.core.a_2(this@BaseActivity, 2)
                val snackbarView = snackbar.i
                val actionView = (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView
                if (!TextUtils.isEmpty(message)) {
                    snackbar.B = true
                    actionView.setVisibility(0)
                    actionView.setText(message)
                    actionView.setOnClickListener(
                        com.adyen.checkout.issuerlist.internal.ui.view.a_2(
                            27,
                            snackbar,
                            actionListener,
                        ),
                    )
                } else {
                    actionView.setVisibility(8)
                    actionView.setOnClickListener(null)
                    snackbar.B = false
                }
                val color = ContextCompat.getColor(this@BaseActivity, 2131100808)
                (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView
                    .setTextColor(color)
                val layoutParams = snackbarView.getLayoutParams()
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // The bottom margin adds the caller's margin, a fixed 24 and the inset: for
                // bottomMargin 16 and bottomInset 48 it is 16 + 24 + 48 = 88.
                params.setMargins(24, 24, 24, bottomMargin + 24 + insets.bottomInset)
                snackbarView.setLayoutParams(params)
                snackbarView.setBackground(
                    ContextCompat.getDrawable(
                        this@BaseActivity,
                        R.drawable.menu_background,
                    ),
                )
                snackbar.g()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(android.R.id.content),
            InsetsListener(this, 0),
        )
        // ServerMessageActivity skips the shared view model. On every other screen the log line
        // reads viewModelLazy.value, which creates the view model during onCreate.
        if (this !is ServerMessageActivity) {
            AppLogger.log("baseViewModel " + viewModelLazy.value)
            lifecycleScope.launch {
                // Collection is cancelled whenever the activity drops below RESUMED and restarts
                // on the next resume, when it receives the state's current value again.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModelLazy.value.state.collect(
                        FlowCollectorAdapter(
                            this@BaseActivity,
                            3,
                        ),
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reassigned on each resume, so an unauthorized signal starts the login screen from, and
        // finishes, the activity resumed most recently.
        tokenManager.onUnauthorized = BaseActivityAction(this, 1)
        val task = getBillingClient().a()
        val listener = UpdateInfoListener(this, 0)
        task.q(com.adyen.checkout.googlepay.internal.provider.a_2(1, listener))
    }
}
