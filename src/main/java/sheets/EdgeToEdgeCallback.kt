package sheets

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Keeps a bottom sheet drawn edge to edge: once its top reaches the status bar it takes the status bar's height
 * as top padding, and gives it back when it moves down again.
 */
class EdgeToEdgeCallback(private val sheet: View?, private val insets: WindowInsetsCompat) :
    BottomSheetBehavior.BottomSheetCallback() {
    private var window: Window? = null
    private val initialPaddingTop = sheet?.paddingTop ?: 0

    fun setWindow(window: Window?) {
        this.window = window
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) = update(bottomSheet)

    override fun onSlide(bottomSheet: View, slideOffset: Float) = update(bottomSheet)

    private fun update(bottomSheet: View) {
        val view = sheet ?: bottomSheet
        val statusBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val top = if (bottomSheet.top < statusBarTop) statusBarTop - bottomSheet.top else 0
        view.setPadding(view.paddingLeft, initialPaddingTop + top, view.paddingRight, view.paddingBottom)
    }
}
