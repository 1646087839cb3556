/*
 * Shows a header row by writing the item's text into the label and ignoring the highlight flag.
 */
package app.address

import app.databinding.AbstractLabelBinding

class HeaderViewHolder(
    private val itemBinding: AbstractLabelBinding
) : BaseItemViewHolder(itemBinding.root) {

    override fun bind(item: ProvinceAdapterItem, highlighted : Boolean) {
        itemBinding.label.text = item.text
    }

}
