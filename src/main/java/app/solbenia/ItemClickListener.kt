/*
 * Sends the tapped row's current item to its show consumer in mode 0, and otherwise to its delete
 * consumer. A null item is ignored.
 */
package app.solbenia

import android.view.View

class ItemClickListener(private val item: HiddenStoreListItem, private val mode: Int): View.OnClickListener
{
	override fun onClick(view: View)
	{
		when (mode)
		{
			0 ->
			{
				val current = item.item
				if (current != null)
					item.onShowConsumer.accept(current)
			}

			else ->
			{
				val current = item.item
				if (current != null)
					item.onDeleteConsumer.accept(current)
			}
		}
	}
}
