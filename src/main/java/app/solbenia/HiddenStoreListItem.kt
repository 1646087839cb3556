/*
 * Builds one row of the hidden-store list. The constructor inflates the row layout, checks that
 * each child view exists and wraps the views in a binding. The item setter then fills the name,
 * the delete button's description and the logo. setMode switches the row between a show state,
 * where a tap on the whole row reports the item to onShowConsumer, and a delete state, where only
 * the delete button reports it to onDeleteConsumer. ItemClickListener reads item at click time, so
 * a row whose item is still null ignores taps.
 */
package app.solbenia

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import app.databinding.HiddenStoreItemBinding
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem

class HiddenStoreListItem(context: Context, val onShowConsumer: Consumer<Any>, val onDeleteConsumer: Consumer<Any>) : LinearLayout(context)
{
	/**
	 * Assigned once in init, and every other member reaches the views through it.
	 */
	var binding: HiddenStoreItemBinding

	var item: BasicItem? = null
		set(item)
		{
			field = item
			// A null item is stored, but the texts and logo from the previous item stay on screen.
			item ?: return

			// With a branch name, the row shows for example "Bakery North (Bread)" when
			// getItemName returns "Bread". Without one, it shows just "Bread".
			val itemName: String = if (item.store.storeNameAndBranch != null)
			{
				val storeNameAndBranchFull = item.store.storeNameAndBranch + ' ' + '(' + AppUtils.getItemName(context, item) + ')'

				storeNameAndBranchFull
			}
			else
				AppUtils.getItemName(context, item)

			binding.storeText.text = itemName
			// The same combined name is put into the delete button's spoken description through
			// the format string.
			binding.deleteButton.setContentDescription(String.format(resources.getString(R.string.item_hidden_delete_format), itemName))

			val logo = item.logoPicture.currentUrl
			AppUtils.loadAvatar(logo, binding.ivStoreLogo)
		}

	init
	{
		val view = LayoutInflater.from(context).inflate(R.layout.hidden_store_item, this, false)
		this.addView(view)

		var id = R.id.container
		// Each lookup throws with the resource name of the missing id, so a layout that lacks any
		// of these five views fails at construction rather than on first use.
		val container = view.findViewById<View>(id) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

		id = R.id.delete_button
		val deleteButton = view.findViewById<View>(id) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

		id = R.id.show_button
		val showButton = view.findViewById<View>(id) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

		id = R.id.iv_store_logo
		val logo = view.findViewById<View>(id) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

		id = R.id.store_text
		val storeText = view.findViewById<View>(id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

		binding = HiddenStoreItemBinding(view as LinearLayout, container, deleteButton, showButton, logo, storeText)
	}

	fun setSelectableBackground(enable: Boolean)
	{
		if (enable)
		{
			// Resolves the theme's selectable background so the row shows touch feedback. Resource
			// 0 in the else branch clears the background.
			val value = TypedValue()
			context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
			binding.container.setBackgroundResource(value.resourceId)
		}
		else
			binding.container.setBackgroundResource(0)
	}

	/**
	 * Mode 0 shows the show button and puts the click listener on the whole row. Mode 1 shows the
	 * delete button and moves the listener to it. Any other value leaves the row unchanged.
	 */
	fun setMode(mode: Int)
	{
		when (mode)
		{
			0 ->
			{
				binding.showButton.visibility = View.VISIBLE
				binding.deleteButton.visibility = View.GONE
				setSelectableBackground(true)
				binding.root.isClickable = false
				setOnClickListener(ItemClickListener(this, 0))
			}

			1 ->
			{
				binding.deleteButton.visibility = View.VISIBLE
				binding.showButton.visibility = View.GONE
				setSelectableBackground(false)
				// Clearing the row listener stops a recycled row that was in mode 0 from still
				// reporting show taps.
				setOnClickListener(null)
				binding.root.isClickable = false
				binding.deleteButton.setOnClickListener(ItemClickListener(this, 1))
			}
		}
	}
}
