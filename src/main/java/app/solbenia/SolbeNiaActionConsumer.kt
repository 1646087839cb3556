/*
 * Handles actions on the hidden-stores screen, chosen by mode. Mode 0 expects a View and acts as a
 * back press. Mode 1 asks for confirmation before removing a BasicItem from the hidden stores. Any
 * other mode opens the item's detail screen by posting a launch request, which carries the item
 * and its id, to the view model.
 */
package app.solbenia

import android.os.Bundle
import android.view.View
import androidx.core.util.Consumer
import navigation.ActivityLaunchRequest
import extensions.resolveItemActivity
import app.payment.dialog.PopupDialogBuilder
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.ItemId

class SolbeNiaActionConsumer (private val activity: SolbeNiaActivity, private val mode: Int): Consumer<Any>
{
	override fun accept(context: Any)
	{
		when (mode)
		{
			0 ->
			{
				// The cast only checks the type, so an argument that is not a View throws
				// ClassCastException.
				context as View
				activity.onBackPressedDispatcher.onBackPressed()
			}

			1 ->
			{
				val item = context as BasicItem
				val popupDialogBuilder = PopupDialogBuilder(activity)
				popupDialogBuilder.setTitleRes(R.string.hidden_store_delete_title)
				popupDialogBuilder.setPrimaryButtonRes(R.string.hidden_store_delete_hide)
				popupDialogBuilder.buttonBackground = R.drawable.secondary_button_background
				// Removal is tied to the primary button alone, and no handler is set for the
				// secondary button.
				popupDialogBuilder.setOnPrimaryClick { activity.viewModel.removeHiddenStore(item) }
				popupDialogBuilder.setSecondaryButtonRes(R.string.cancel)
				popupDialogBuilder.createPopup()
			}

			else ->
			{
				val item = context as BasicItem

				val viewModel = activity.viewModel

				val clazz = resolveItemActivity(item)
				val bundle = Bundle()
				bundle.putParcelable("item", item)
				bundle.putParcelable("item_id", ItemId(item.information.itemId))
				val launchRequest = ActivityLaunchRequest(clazz, bundle)
				viewModel.activityLaunchEvents.value = launchRequest
			}
		}
	}
}
