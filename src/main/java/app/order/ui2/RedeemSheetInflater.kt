/*
 * Adapts OrderRedeemBottomSheetBinding.inflate to the three-argument factory type that
 * AndroidViewBinding expects. The modal branch of RedeemSheetContent passes this object as that
 * factory.
 */
package app.order.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.tgtg.databinding.OrderRedeemBottomSheetBinding

internal object RedeemSheetInflater : (LayoutInflater, ViewGroup, Boolean) -> OrderRedeemBottomSheetBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): OrderRedeemBottomSheetBinding {
        val binding = OrderRedeemBottomSheetBinding.inflate(inflater, parent, attachToParent)
        return binding
    }
}
