/*
 * Builds the cookie consent dialog's view tree in code and keeps its views, then ties the OK
 * button to a view model. inflate stacks a top bar with back and close buttons, a scrolling text
 * block and four full-width answer buttons in a padded vertical column. Once both viewModel and
 * lifecycleOwner are set, the OK button's activated state follows the model's consentStatus. They
 * can be set in either order, because each setter tries to bind and the bind step waits until both
 * are present.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.binding.ViewBinding
import app.consent.OptInViewModel
import com.app.tgtg.R

/** The cookie consent dialog: the explanation, the privacy link and the answer buttons. */
class OptInBinding(
    private val rootView: LinearLayout,
    val btnClose: ImageButton,
    val btnBack: ImageButton,
    val tvTitle: TextView,
    val tvBody: TextView,
    val tvReadFull: TextView,
    val btnOptIn: Button,
    val btnCustomize: Button,
    val btnDetails: Button,
    val btnHide: Button,
) : ViewBinding {

    /** The dialog's view model; the OK button shows whether tracking will be on. */
    var viewModel: OptInViewModel? = null
        set(value) {
            // Storing the value first lets bindConsent see it; if the owner is still null, nothing
            // is bound yet.
            field = value
            bindConsent()
        }

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            // Same step as the viewModel setter, so whichever of the two is set last triggers the
            // observation.
            field = value
            bindConsent()
        }

    override fun getRoot(): View = rootView

    /**
     * Returns early while either the model or the owner is null. Each call that finds both set
     * registers an observer on consentStatus for as long as the owner's lifecycle allows.
     */
    private fun bindConsent() {
        val model = viewModel ?: return
        val owner = lifecycleOwner ?: return
        model.consentStatus.observe(owner) { optedIn -> btnOptIn.isActivated = optedIn }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OptInBinding {
            val context = inflater.context
            // Converts 24 dp to pixels with the screen density and truncates. For example, density
            // 2.75 gives 66 px.
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
            }
            val bar = LinearLayout(context)
            val back = ImageButton(context).apply {
                setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
                // The back button starts hidden, so only the close button shows at first.
                visibility = View.GONE
            }
            val close = ImageButton(context).apply {
                setImageResource(androidx.appcompat.R.drawable.abc_ic_clear_material)
                contentDescription = context.getString(R.string.login_screen_close)
            }
            bar.addView(back)
            // A zero-width spacer with weight 1 takes all the free width and pushes the close
            // button to the right end of the bar.
            bar.addView(View(context), LinearLayout.LayoutParams(0, 1, 1f))
            bar.addView(close)
            val title = TextView(context).apply { setText(R.string.login_screen_consent_title); textSize = 20f }
            val body = TextView(context).apply { setText(R.string.login_screen_consent_body) }
            val readFull = TextView(context)
            val text = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            text.addView(title)
            text.addView(body)
            text.addView(readFull)
            val scroll = ScrollView(context).apply { addView(text) }
            val ok = Button(context).apply { setText(R.string.login_screen_consent_ok) }
            val customize = Button(context).apply { setText(R.string.login_screen_consent_customize) }
            val details = Button(context).apply { setText(R.string.login_screen_consent_details) }
            val hide = Button(context).apply { setText(R.string.login_screen_consent_hide) }
            val matchWidth = { LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
            root.addView(bar, matchWidth())
            // Height 0 with weight 1 gives the scrolling text whatever height the bar and buttons
            // leave. The four buttons therefore stay on screen however long the text is.
            root.addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            root.addView(ok, matchWidth())
            root.addView(customize, matchWidth())
            root.addView(details, matchWidth())
            root.addView(hide, matchWidth())
            // The root is added to the parent only when the flag is set and a parent is given.
            // Otherwise the caller must place it.
            if (attachToParent) parent?.addView(root)
            // The argument order follows the constructor, with close before back.
            return OptInBinding(root, close, back, title, body, readFull, ok, customize, details, hide)
        }
    }
}
