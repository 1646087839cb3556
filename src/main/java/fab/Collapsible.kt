package fab

import android.view.ViewGroup

/** A size an extendable button can take: width, height and the layout params for them. */
interface Collapsible {
    fun getCollapsedWidth(): Int

    fun getHeight(): Int

    fun createLayoutParams(): ViewGroup.LayoutParams
}
