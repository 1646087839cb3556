// R8-shrunk name of Material's Snackbar: hands on to the served one. i is its view, B whether it shows an
// action, g() shows it.
package Ya

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar

class m_2(val snackbar: Snackbar) {
    val i: ViewGroup get() = snackbar.view as ViewGroup

    @JvmField var B: Boolean = false

    fun g() = snackbar.show()

    fun dismiss() = snackbar.dismiss()

    companion object {
        /** Snackbar.make(view, text, duration). */
        @JvmStatic fun f(view: View, text: CharSequence, duration: Int): m_2 = m_2(Snackbar.make(view, text, duration))
    }
}
