/*
 * Loads the discover buckets with the view model's selected filters and hands the outcome to the
 * view model. If a bucket list comes back, it goes through applyBuckets and is passed on as a
 * ListEvent. A repository error, a result with neither list nor error, or a thrown exception all
 * go to handleError. On each of these paths favouritesLoading gets false, and then sectionLoading
 * gets false after the try block.
 */
package app.discover3

import app.state.ListEvent
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketList as DiscoverBuckets
import kotlinx.coroutines.CoroutineScope

class LoadBucketsAction(
    private val viewModel: DiscoverViewModel,
    private val refresh: Boolean,
) {

    suspend fun run(scope: CoroutineScope) {

        scope.apply {
            try {
                val (bucketList, externalError) = viewModel.itemRepository.loadDiscoverBuckets(
                    refresh,
                    null,
                    viewModel.selectedFilters.toList()
                )

                if (bucketList != null) {
                    val data = viewModel.applyBuckets(bucketList as DiscoverBuckets)

                    viewModel.favouritesStatus.k(ListEvent(data))
                    viewModel.couponsStatus.k(false)
                    viewModel.favouritesLoading.k(false)
                } else if (externalError != null) {
                    viewModel.handleError(externalError)
                    viewModel.favouritesLoading.k(false)
                } else {
                    viewModel.handleError(Throwable("Error"))
                    viewModel.favouritesLoading.k(false)
                }
            } catch (throwable: Throwable) {
                viewModel.favouritesLoading.k(false)
                viewModel.handleError(throwable)
            }

            viewModel.sectionLoading.k(false)
        }
    }
}
