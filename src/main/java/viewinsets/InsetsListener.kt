package viewinsets

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.l0_2

/** A window-insets listener that also gets the padding the view had before any insets ([initialState]). */
interface InsetsListener {
    fun onApplyWindowInsets(v: View?, insets: WindowInsetsCompat?, initialState: l0_2?): WindowInsetsCompat?
}
