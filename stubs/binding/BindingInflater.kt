// androidx.databinding.DataBindingUtil.inflate with its binding component, under a renamed package.
package binding

import S1.h_2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

object BindingInflater {
    @JvmStatic
    fun inflateBinding(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean, component: Any?): h_2 =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
