/*
 * Renders an order card body as a Compose content lambda. invoke casts the scope, Composer and
 * changed mask, and skips when unchanged and skipping. Otherwise it forwards the padded modifier,
 * picture URL, store name and the three Ref values to LocationPickerViewModel. The Ref holders are
 * read only at call time, so values assigned to them after construction are the ones shown.
 */
package app.actions

import theme.Dimens
import com.app.tgtg.model.remote.item.Picture
import com.app.tgtg.model.remote.order.Order
import kotlin.jvm.internal.Ref
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class OrderCardContent(
    @JvmField val modifier: Modifier,
    @JvmField val order: Order,
    @JvmField val label: Ref.ObjectRef<*>,
    @JvmField val quantity: Ref.ObjectRef<*>,
    @JvmField val amount: Ref.LongRef
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as ColumnScope
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val padding = Dimens.contentPadding
            val paddedModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, padding, 1)

            // Prefer the item logo, fall back to the store logo
            val picture: Picture? = order.itemLogo
            // The item logo's currentUrl wins. If itemLogo or its currentUrl is null, the store
            // logo URL is used, and if both are missing null is passed.
            val str = picture?.currentUrl ?: order.storeLogo?.currentUrl

            // A null storeNameAndBranch becomes an empty string. label and quantity may be null
            // but otherwise must hold a String and an Int, or the casts throw.
            LocationPickerViewModel(
                paddedModifier,
                str,
                order.storeNameAndBranch ?: "",
                label.element as String?,
                quantity.element as Int?,
                amount.element,
                composer,
                0,
                0
            )
        }
        return Unit
    }
}
