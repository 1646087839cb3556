/*
 * Handles LiveData changes for the hidden-stores screen, chosen by caseCode, and casts source and
 * target to the types each case needs. Case 0 applies a screen state: it hides the spinner, sets
 * the empty-state icon and passes the state to the adapter as its mode. Case 1 takes the store
 * list, shows either the empty animation or the filled list, and writes the matching state to
 * stateLiveData. Any other case passes the value on to another observer, depending on the
 * ErrorEvent's consumed flag.
 */
package app.solbenia

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.SolbeNiaBinding
import navigation.ErrorEvent
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity
import com.app.tgtg.model.remote.item.response.BasicItem

class SolbeNiaObserver(private val caseCode: Int, private val source: Any, private val target: Any): Observer<Any?>
{
	override fun onChanged(forEvent: Any?)
	{
		when (caseCode)
		{
			0 ->
			{
				val binding = source as SolbeNiaBinding
				val listener = target as SolbeNiaActivity
				val forEventInside = forEvent as Int

				binding.loadingView.visibility = View.GONE
				val emptyBinding = binding.emptyState
				when (forEventInside)
				{
					0 ->
					{
						emptyBinding.icon.setImageResource(R.drawable.ic_hidden_heart)
						emptyBinding.icon.contentDescription = listener.getString(R.string.hidden_stores_empty_default)
						emptyBinding.icon.visibility = View.VISIBLE
					}

					1 ->
					{
						emptyBinding.icon.setImageResource(R.drawable.ic_no_store)
						emptyBinding.icon.contentDescription = listener.getString(R.string.hidden_stores_empty_no_hidden)
						emptyBinding.icon.visibility = View.VISIBLE
					}

					2 ->
					{
						emptyBinding.icon.visibility = View.INVISIBLE
						// State 2 is the value case 1 writes for an empty list, so the list is
						// hidden together with the icon.
						binding.recyclerView.visibility = View.GONE
					}
				}

				listener.adapter.mode = forEventInside
				listener.adapter.notifyDataSetChanged()
			}

			1 ->
			{
				val binding = source as SolbeNiaBinding
				val listener = target as SolbeNiaActivity
				// Because of erasure, the element type is not checked at runtime.
				val list = forEvent as List<BasicItem>

				if (list.isEmpty())
				{
					binding.lottieView.visibility = View.VISIBLE
					binding.emptyContainer.visibility = View.VISIBLE
					binding.recyclerView.visibility = View.GONE
					binding.lottieView.playAnimation()
					listener.viewModel.stateLiveData.value = 2
				}
				else
				{
					val l = listener.adapter
					// The list is refilled in place, so items must already be assigned. The
					// adapter is not notified here.
					l.items.clear()
					l.items.addAll(list)
					binding.lottieView.visibility = View.GONE
					binding.emptyContainer.visibility = View.GONE
					binding.recyclerView.alpha = 1.0f
					binding.recyclerView.visibility = View.VISIBLE
					listener.viewModel.stateLiveData.value = 0
				}
			}

			else ->
			{
				val event = source as ErrorEvent<*>
				val consumer = target as Observer<Any?>
				// only pass on a value that has not been handled yet
				if (event.consumed.compareAndSet(true, false))
					consumer.onChanged(forEvent)
			}
		}
	}
}
