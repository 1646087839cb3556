/*
 * Builds the tracking consent screen in code. The root is a vertical column: its scrolling part
 * holds three ComposeViews and a text line, and its fixed lower part holds three buttons labelled
 * from string resources. The ComposeViews arrive empty, so the caller must set their content. The
 * binding's fields are the very views that inflate places in the hierarchy.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/**
 * The tracking consent screen: three composed panels (top, middle, bottom), the link to the full
 * privacy text and the three answer buttons.
 */
class TrackingConsentBinding(
    private val rootView: LinearLayout,
    val composeTop: ComposeView,
    val composeMiddle: ComposeView,
    val composeBottom: ComposeView,
    val tvReadFull: TextView,
    val firstButton: Button,
    val secondButton: Button,
    val thirdButton: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TrackingConsentBinding {
            val context = inflater.context
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val scroll = ScrollView(context)
            val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            // The binding is made first and its fields are attached afterwards, so each view on
            // screen is the same instance the caller reaches through the binding.
            val binding = TrackingConsentBinding(
                root, ComposeView(context), ComposeView(context), ComposeView(context), TextView(context),
                Button(context).apply { setText(R.string.login_screen_consent_ok) },
                Button(context).apply { setText(R.string.login_screen_consent_hide) },
                Button(context).apply { setText(R.string.login_screen_close) },
            )
            listOf<View>(binding.composeTop, binding.composeMiddle, binding.composeBottom, binding.tvReadFull)
                .forEach { content.addView(it) }
            scroll.addView(content)
            // Zero height with weight 1 gives the scroll area only the space the three buttons
            // leave, so the buttons stay below it rather than scrolling away.
            root.addView(scroll, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            root.addView(binding.firstButton)
            root.addView(binding.secondButton)
            root.addView(binding.thirdButton)
            return binding
        }
    }
}
