package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.l0_2
import listener.ClickListener

/** Material's ViewUtils.doOnApplyWindowInsets listener: hands each dispatch a fresh copy of the initial padding. */
class ApplyInsetsListener(private val listener: ClickListener, private val initialPadding: l0_2) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        listener.onApplyWindowInsets(view, insets, l0_2(initialPadding))
}
