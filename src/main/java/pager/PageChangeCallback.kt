package pager

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.viewpager2.widget.ViewPager2
import com.app.tgtg.customview.npsratingview.CalnoRixView

/**
 * Page changes of a screen's pager; [kind] picks the screen. 5: the NPS rating view, where a new
 * page takes the focus and the keyboard away from the comment field of the page left behind.
 */
class PageChangeCallback(private val target: Any, private val kind: Int) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        when (kind) {
            5 -> {
                val view = target as CalnoRixView
                view.binding.label.requestFocus()
                val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
