/*
 * Shows one consent partner as a vertical stack of six text views filled from a ConsentContent,
 * with the policy URL as a clickable link.
 */
package app.consent

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import consent.ConsentContent

/** A partner that receives data: name, role, purpose, data shared, and a link to its privacy policy. */
class ContentDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val name = TextView(context)
    private val description = TextView(context)
    private val purpose = TextView(context)
    private val data = TextView(context)
    private val extra = TextView(context)
    private val policy = TextView(context)

    init {
        orientation = VERTICAL
        // Converts 16 dp to pixels: at density 2.0 that is 32 px on the sides and 16 px at the top
        // and bottom.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        listOf(name, description, purpose, data, extra, policy).forEach { addView(it) }
        // This movement method lets taps on the HTML link in the policy view open it.
        policy.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setContent(content: ConsentContent) {
        name.setText(content.nameRes)
        description.setText(content.descriptionRes)
        purpose.setText(content.purposeRes)
        data.setText(content.dataRes)
        // The optional extra text is hidden entirely, not left blank, when the content has none.
        if (content.extraRes != null) {
            extra.setText(content.extraRes)
            extra.visibility = View.VISIBLE
        } else {
            extra.visibility = View.GONE
        }
        // The URL serves as both the link target and the visible text.
        policy.text = HtmlCompat.fromHtml("<a href=\"${content.policyUrl}\">${content.policyUrl}</a>", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
