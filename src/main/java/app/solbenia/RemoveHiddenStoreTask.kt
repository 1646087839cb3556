package app.solbenia

import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.CoroutineScope

/** Launched from the hidden stores screen: shows [item]'s store again. */
class RemoveHiddenStoreCoroutine(
    private val viewModel: SolbeNiaViewModel,
    private val item: BasicItem,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeHiddenStoreCoroutine(item)
}
