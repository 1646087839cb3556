/*
 * Draws one province row and reports clicks to CheckoutViewModel. bind fills in the name and the
 * bracketed abbreviation, then picks one of three looks from province.isSelected and the
 * adapter-wide highlighted flag: unselected, selected and highlighted, or selected and not
 * highlighted. Every branch sets the padding, icon visibility, both text appearances and the
 * background, so a recycled row carries no look over from an earlier item.
 */
package app.address

import android.view.View

import extensions.setDebouncedClickListener
import app.databinding.RowBindingBase
import app.util.AppUtils
import app.coroutines.CoroutineLauncher
import androidx.core.content.res.ResourcesCompat
import app.checkout2.CheckoutViewModel

class ProvinceViewHolder(
    private val itemBinding: RowBindingBase,
    val provinceSelectedCallback: CheckoutViewModel
) : BaseItemViewHolder(itemBinding.root) {
    val listener: CheckoutViewModel get() = provinceSelectedCallback

    companion object {
        /**
         * The view type the adapter assigns to header rows; province rows use ROW_TYPE + 1.
         */
        const val ROW_TYPE = 0
    }

    override  fun bind(item: ProvinceAdapterItem, highlighted : Boolean) {

        // When province is null, bind returns before touching any view or the click listener, so
        // the row keeps whatever its last bind set.
        val province = item.province ?: return
        with(itemBinding) {
            textTwo.text = province.name
            textOne.text = "(${province.abbreviation})"
            if(province.isSelected){
                CoroutineLauncher.setTextAppearance(textOne, 2132083149)

                if(highlighted){
                    linearLayout.setPadding(AppUtils.dpToPx(8), AppUtils.dpToPx(2), 0, AppUtils.dpToPx(2))
                    CoroutineLauncher.setTextAppearance(textTwo, 2132083149)
                    root.setBackgroundColor(ResourcesCompat.getColor(root.resources, 2131099685, null))
                    imageView.visibility = View.GONE

                }else{
                    linearLayout.setPadding(AppUtils.dpToPx(8), 0, 0, 0)
                    CoroutineLauncher.setTextAppearance(textTwo, 2132083143);
                    root.setBackgroundColor(ResourcesCompat.getColor(root.resources, 2131100896, null))
                    imageView.visibility = View.VISIBLE

                }

            }else{
                linearLayout.setPadding(0, 0, 0, 0)
                imageView.visibility = View.GONE
                CoroutineLauncher.setTextAppearance(textTwo, 2132083136);
                CoroutineLauncher.setTextAppearance(textOne, 2132083136);
                root.setBackgroundColor(ResourcesCompat.getColor(root.resources, 2131100896, null))
            }

                // Registered on every bind so the listener captures the current item; it passes
                // the whole adapter item, not only the province.
                root.setDebouncedClickListener {
                    provinceSelectedCallback.onProvinceSelected(item)
                }
            }

        }
    }
