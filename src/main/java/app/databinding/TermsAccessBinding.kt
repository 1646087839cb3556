/*
 * Builds the sign-up terms screen in code and hands back its views as one binding. inflate stacks
 * a header row holding a back button above a scroll area. The scroll area's padded form holds the
 * country line, the consent view, the newsletter checkbox and the sign-up button. A FrameLayout
 * root lays a hidden progress bar over that whole column. Callers reach the views through the
 * fields to wire their listeners and set the root as the screen's content.
 */
package app.databinding

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import app.binding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.activities.login.terms.TermsConsentView

/** The sign-up terms screen: the country field, the terms box, the newsletter box and the sign-up button. */
class TermsAccessBinding(
    private val rootView: FrameLayout,
    val header: LinearLayout,
    val btnBack: ImageButton,
    val content: ScrollView,
    val etCountryText: TextView,
    val termsConsent: TermsConsentView,
    val newsletterBox: CheckBox,
    val btnSignup: Button,
    val loadingView: ProgressBar,
) : ViewBinding {

    /**
     * A second name for the sign-up button; both names reach the same Button instance.
     */
    val continueButton: Button get() = btnSignup

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TermsAccessBinding {
            val context = inflater.context
            // This is 24 dp in pixels, e.g. 48 px at density 2.0. The form gets it on every side,
            // and the country line gets half of it (24 px) above and below.
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            val root = FrameLayout(context)
            val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val header = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
            val back = ImageButton(context).apply { setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material) }
            header.addView(back)
            val content = ScrollView(context)
            val form = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
            }
            val country = TextView(context).apply {
                setText(R.string.signup_countryTitle)
                textSize = 18f
                setPadding(0, padding / 2, 0, padding / 2)
            }
            val consent = TermsConsentView(context)
            val newsletter = CheckBox(context).apply { setText(R.string.login_screen_optin_newsletter_body) }
            // The button starts disabled, and nothing in this file enables it, so the owner of the
            // binding must turn it on.
            val signUp = Button(context).apply { setText(R.string.login_screen_continue); isEnabled = false }
            // This is a lambda rather than one value so that every addView call gets its own fresh
            // LayoutParams object instead of sharing one.
            val matchWidth = { LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
            form.addView(country, matchWidth())
            form.addView(consent, matchWidth())
            form.addView(newsletter, matchWidth())
            form.addView(signUp, matchWidth())
            content.addView(form)
            column.addView(header, matchWidth())
            // Zero height with weight 1 gives the scroll area whatever height the header leaves,
            // so a long form scrolls beneath a fixed header.
            column.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            root.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // The progress bar is added after the column, so it draws on top of it, centred. It
            // starts GONE and must be shown by the caller.
            val loading = ProgressBar(context).apply { visibility = View.GONE }
            root.addView(loading, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            return TermsAccessBinding(root, header, back, content, country, consent, newsletter, signUp, loading)
        }
    }
}
