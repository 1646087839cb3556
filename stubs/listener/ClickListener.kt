package listener

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.l0_2

/** Material's ViewUtils.OnApplyWindowInsetsListener: gets the insets with the padding the view had at first. */
fun interface ClickListener {
    fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, initialPadding: l0_2): WindowInsetsCompat
}
