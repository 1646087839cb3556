/*
 * Shows a newsletter or push opt-in screen built in code and driven by OptInViewModel. onCreate
 * copies the type (defaulting to "newsletter") and the context from the intent into the view
 * model, and sets isReOptIn when the context is REOPTIN. It picks the texts that match the type.
 * It then wires the close, yes and no buttons, back presses, the view model's close, navigation
 * and error streams, and a collector in lifecycleScope. isBackHandled is true only until
 * isCompleted is set.
 */
package com.app.tgtg.activities.login.optin

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import app.badge.InjectableActivity
import app.terms.state.InsetsPadding
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R
import extensions.setDebouncedClickListener
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import optin.ui.OptInClickHandler
import optin.ui.OptInCollector
import optin.ui.OptInContext
import optin.ui.OptInObserver
import optin.ui.OptInViewModel

/** The opt-in screen's views. */
class OptInScreenBinding(
    val root: FrameLayout,
    val btnClose: ImageButton,
    val graphics: LinearLayout,
    val animationView: LottieAnimationView,
    val tvTitle: TextView,
    val tvBody: TextView,
    val btnPositive: Button,
    val btnNegative: Button,
)

/**
 * Asks for the newsletter ("newsletter") or for notifications ("push"), after a sign-up or a
 * login, or again later (re-opt-in). The answer is stored in the user's settings and the app
 * goes on to its next screen.
 */
class OptInActivity : InjectableActivity(13) {

    /**
     * Created through viewModels(), so it is scoped to this activity.
     */
    val viewModel: OptInViewModel by viewModels()

    /**
     * The property viewModel already generates a JVM getter named getViewModel(), so this function
     * needs another JVM name to avoid a signature clash; both return the same instance.
     */
    @JvmName("viewModelAccess")
    fun getViewModel(): OptInViewModel = viewModel

    var binding: OptInScreenBinding? = null

    var hasOptedIn = false
    var isReOptIn = false
    var isCompleted = false

    /** Back counts until the answer is stored; after that it is swallowed. */
    val isBackHandled: Boolean get() = !isCompleted

    /**
     * Returns the same instance as viewModel.
     */
    fun optInController(): OptInViewModel = viewModel

    /**
     * Exposes insetsState as a read-only StateFlow of InsetsPadding.
     */
    val insetsFlow: StateFlow<InsetsPadding> get() = insetsState

    /** The notification permission asked for after a push opt-in; the answer is saved and the app goes on either way. */
    val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), app.obnedor.callbacks.CallbackDispatcher(this, 8)::onActivityResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to "newsletter", and only the exact value "push" selects the
        // push texts in inflateBinding.
        viewModel.optInType = intent.getStringExtra(EXTRA_TYPE) ?: "newsletter"
        // IntentCompat reads the serializable extra the same way on every API level and gives null
        // when it is missing, in which case isReOptIn stays false.
        viewModel.optInContext = IntentCompat.getSerializableExtra(intent, EXTRA_CONTEXT, OptInContext::class.java)
        isReOptIn = viewModel.optInContext == OptInContext.REOPTIN
        val views = inflateBinding(viewModel.optInType == "push")
        binding = views
        setContentView(views.root)
        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, androidx.activity.Q_2(this, 14))
        views.btnClose.setDebouncedClickListener(OptInClickHandler(this, 0))
        views.btnPositive.setDebouncedClickListener(OptInClickHandler(this, 2))
        views.btnNegative.setDebouncedClickListener(OptInClickHandler(this, 3))
        viewModel.closeEvents.observe(this, OptInObserver(this, 0))
        viewModel.navigationEvents.observe(this, OptInObserver(this, 1))
        // Each error event's content is handed out only once, so redelivery to a new observer does
        // not handle it twice.
        viewModel.error.observe(this) { event -> event.getContentIfNotHandled()?.let { OptInClickHandler(this, 1).invoke(it) } }
        // The collector runs until lifecycleScope is cancelled when the activity is destroyed.
        lifecycleScope.launch { OptInCollector(this@OptInActivity).collect() }
    }

    /**
     * The title and body change with push; the close button is aligned to the end and everything
     * else spans the full width of a column padded by 24 dp.
     */
    private fun inflateBinding(push: Boolean): OptInScreenBinding {
        val padding = (24 * resources.displayMetrics.density).toInt()
        val root = FrameLayout(this)
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        // Uses the clear icon that AppCompat ships as the close button's image.
        val close = ImageButton(this).apply { setImageResource(androidx.appcompat.R.drawable.abc_ic_clear_material) }
        val graphics = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER_HORIZONTAL }
        val animation = LottieAnimationView(this)
        graphics.addView(animation)
        val title = TextView(this).apply {
            setText(if (push) R.string.login_screen_optin_push_title else R.string.login_screen_optin_newsletter_title)
            textSize = 22f
        }
        val body = TextView(this).apply {
            setText(if (push) R.string.login_screen_optin_push_body else R.string.login_screen_optin_newsletter_body)
        }
        val yes = Button(this).apply { setText(R.string.login_screen_optin_yes) }
        val no = Button(this).apply { setText(R.string.login_screen_optin_no) }
        val matchWidth = { LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        column.addView(close, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
        column.addView(graphics, matchWidth())
        column.addView(title, matchWidth())
        column.addView(body, matchWidth())
        column.addView(yes, matchWidth())
        column.addView(no, matchWidth())
        root.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return OptInScreenBinding(root, close, graphics, animation, title, body, yes, no)
    }

    companion object {
        /**
         * Intent extra keys that callers such as EmailCodeAccessActivity use to set the opt-in
         * type and context.
         */
        const val EXTRA_TYPE = "OPT_IN_TYPE"
        const val EXTRA_CONTEXT = "OPT_IN_CONTEXT"
    }
}
