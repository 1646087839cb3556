/*
 * Builds the money-saved screen in code and groups its views for callers. inflate fills a vertical
 * content column with the toolbar row, the total card, the month label, the list and the info
 * link. It then layers a full-size error view over that column in a FrameLayout root. Toolbar and
 * Card hold the nested rows' views, reached as seventhView and firstView. The constructor is
 * private, so inflate is the only way to get an instance.
 */
package app.databinding

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewBinding
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.customview.GenericErrorView

/**
 * The money-saved screen, built in code: a toolbar (seventhView), the total card (firstView), the
 * month's label (sixthView), the monthly list (secondView) and the how-it-is-counted link
 * (thirdView), with an error view in place of the content.
 */
class MoneySavedBinding private constructor(
    private val rootView: FrameLayout,
    val content: LinearLayout,
    val seventhView: Toolbar,
    val firstView: Card,
    val sixthView: TextView,
    val secondView: RecyclerView,
    val thirdView: TextView,
    val errorView: GenericErrorView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    class Toolbar(val container: LinearLayout, val actionView: ImageButton, val label: TextView)

    class Card(val container: LinearLayout, val imageView: ImageView, val textOne: TextView, val textTwo: TextView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MoneySavedBinding {
            val context = inflater.context
            // One padding value, the result of AppUtils.dpToPx for 16, spaces the toolbar, card,
            // month label and info text.
            val padding = AppUtils.dpToPx(16)
            val root = FrameLayout(context)
            val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

            val back = ImageButton(context).apply { setImageResource(R.drawable.ic_back_oval) }
            val title = TextView(context).apply { textSize = 18f }
            // A LinearLayout is horizontal unless set otherwise, so the back button and title sit
            // side by side.
            val toolbar = LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(back)
                addView(title)
            }

            val image = ImageView(context)
            val cardTitle = TextView(context)
            // textSize is in scaled pixels, so the total shows at 28sp and the toolbar title at
            // 18sp.
            val total = TextView(context).apply { textSize = 28f }
            val card = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(padding, padding, padding, padding)
                addView(image)
                addView(cardTitle)
                addView(total)
            }

            // Bottom padding 0 keeps the month label close to the list below it.
            val monthLabel = TextView(context).apply { setPadding(padding, padding, padding, 0) }
            val list = RecyclerView(context)
            val info = TextView(context).apply {
                setPadding(padding, padding, padding, padding)
                setText(R.string.money_saved_info_title)
            }
            content.addView(toolbar)
            content.addView(card)
            content.addView(monthLabel)
            // The list gets full width and wrapped height explicitly; the other children take the
            // column's default params.
            content.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            content.addView(info)

            val error = GenericErrorView(context).apply { visibility = View.GONE }
            root.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // The error view is added after the content and covers the same area, so when shown it
            // is drawn over the content; it starts GONE.
            root.addView(error, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return MoneySavedBinding(
                root, content,
                Toolbar(toolbar, back, title),
                Card(card, image, cardTitle, total),
                monthLabel, list, info, error,
            )
        }
    }
}
