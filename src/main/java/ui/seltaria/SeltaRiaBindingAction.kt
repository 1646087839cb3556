/*
 * Serves as a one-argument callback whose action depends on the constructor used: the item form
 * fills a flash-sales logo binding from the item's store logo, the state form writes its argument
 * into a MutableState, and enabled either toggles the disabled overlays or gates the write.
 */
package ui.seltaria

import android.view.View
import androidx.compose.runtime.MutableState
import com.app.tgtg.databinding.LayoutFlashSalesLogoBinding
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import app.util.AppUtils

/**
 * kind is 0 from the item constructor and 1 from the state one, and payload is cast back to match.
 */
class SeltaRiaBindingAction private constructor(
    private val kind: Int,
    private val payload: Any,
    private val enabled: Boolean
) : Function1<Any?, Unit> {

    constructor(item: SeltaRiaItem, enabled: Boolean) : this(0, item, enabled)

    constructor(selectionState: MutableState<*>, enabled: Boolean) : this(1, selectionState, enabled)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val seltaRiaItem = payload as SeltaRiaItem
                ((p1 as LayoutFlashSalesLogoBinding).let {
                    when {
                        // A null or empty logo URL sets a transparent image instead of loading
                        // one.
                        AppUtils.isNullOrEmpty(seltaRiaItem.store.logoPicture.currentUrl) -> {
                            it.ivStoreLogo.setImageResource(android.R.color.transparent)
                        }
                        else -> {
                            AppUtils.loadAvatar(
                                seltaRiaItem.store.logoPicture.currentUrl,
                                it.ivStoreLogo
                            )
                        }
                    }
                    // GONE removes the overlays from layout when enabled.
                    it.ivFlashDisabled.visibility = if (!enabled) View.VISIBLE else View.GONE
                    it.ivSeltaRiaRimDisabled.visibility = if (!enabled) View.VISIBLE else View.GONE
                })
            }
            else -> {
                // The selection is only taken over while enabled
                if (enabled) {
                    @Suppress("UNCHECKED_CAST")
                    (payload as MutableState<Any?>).value = p1
                }
            }
        }
    }
}
