package textstyle

import android.widget.TextView
import androidx.core.widget.TextViewCompat

object TextStyles {
    @JvmStatic fun setAppearance(textView: TextView, resId: Int) {
        TextViewCompat.setTextAppearance(textView, resId)
    }
}
