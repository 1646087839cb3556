/*
 * Gives a row binding with a title, a container, an item title and an icon named binding steps in
 * place of the base class's short ones. Each base override is final and only forwards to its
 * abstract counterpart, so subclasses implement the named methods.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import S1.h_2

/**
 * Binding of a titled row with an icon; subclasses name the binding steps in full
 * (clearDirty, hasPendingBindings, markDirty, onFieldChange).
 */
abstract class StoredCreditCard(
    bindingComponent: Any?,
    root: View,
    @JvmField val title: TextView,
    @JvmField val itemsItem: ConstraintLayout,
    @JvmField val itemsTitle: TextView,
    @JvmField val icon: ImageView,
) : h_2(0, root, bindingComponent) {
    abstract fun clearDirty()

    abstract fun hasPendingBindings(): Boolean

    abstract fun markDirty()

    abstract fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean

    /**
     * This gives subclasses the base class's B0 under a readable name.
     */
    protected fun requestRebind() = B0()

    /**
     * Final, so subclasses cannot bypass clearDirty by overriding the base method directly.
     */
    final override fun r0() = clearDirty()

    final override fun u0(): Boolean = hasPendingBindings()

    final override fun w0() = markDirty()

    /**
     * The three arguments are passed through unchanged, and onFieldChange's result becomes this
     * method's result.
     */
    final override fun z0(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean = onFieldChange(localFieldId, fieldId, `object`)
}
