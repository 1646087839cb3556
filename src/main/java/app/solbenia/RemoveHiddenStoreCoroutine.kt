/*
 * Unhides the item's store by its store id, then refreshes the list only after that call returns.
 */
package app.solbenia

import com.app.tgtg.model.remote.solbenia.request.RemoveHiddenStoreRequest
import com.app.tgtg.model.remote.item.response.BasicItem

suspend fun SolbeNiaViewModel.removeHiddenStoreCoroutine(item: BasicItem)
{
	this.bucketsRepository.removeHiddenStore(RemoveHiddenStoreRequest(item.store.storeId))
	this.refreshSolbeNia()
}
