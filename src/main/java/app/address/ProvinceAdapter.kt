/*
 * Feeds a flat list of header items and province items into a RecyclerView. getItemViewType maps
 * each item's itemType to an integer. onCreateViewHolder turns that integer back into a
 * HeaderViewHolder or a ProvinceViewHolder. onBindViewHolder then hands the item and the shared
 * selectable flag to that holder's bind. Province holders receive the CheckoutViewModel, so a row
 * click reaches onProvinceSelected.
 */
package app.address

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.AbstractLabelBinding
import app.databinding.RowBindingBase
import app.checkout2.CheckoutViewModel

class ProvinceAdapter(
    private val listWithHeaders: ArrayList<ProvinceAdapterItem>,
    private val itemSelectedCallback : CheckoutViewModel,
) : RecyclerView.Adapter<BaseItemViewHolder>() {

    /**
     * Passed as highlighted to every bind; it has no setter logic, so a change only shows once
     * rows are bound again.
     */
    var selectable = false
    /**
     * Headers use ROW_TYPE (0) and provinces use 0 + 1 = 1, so the two view types always differ.
     */
    private val provinceViewType = ProvinceViewHolder.ROW_TYPE + 1

    override fun getItemCount(): Int = listWithHeaders.size

    /**
     * The when has no else branch, so adding an ItemType2 value needs a new branch here and a
     * matching case in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listWithHeaders[position].itemType) {
            ItemType2.HeaderItem -> ProvinceViewHolder.ROW_TYPE
            ItemType2.ProvinceItem -> provinceViewType
        }
    }

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        holder.bind(listWithHeaders[position], selectable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return when (viewType) {
            ProvinceViewHolder.ROW_TYPE -> {
                HeaderViewHolder(
                    AbstractLabelBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }

            provinceViewType -> {
                ProvinceViewHolder(
                    RowBindingBase.inflate(
                        LayoutInflater.from(parent.context)
                    ), itemSelectedCallback
                )
            }

            else -> error("viewType not set")
        }
    }
}
