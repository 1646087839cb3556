/*
 * Wraps the activity's suspend member in a function object. Invoking it with any scope just awaits
 * collectBucketPadding on that activity, and the completion argument is discarded.
 */
package app.discover.browsebuckets

import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import kotlinx.coroutines.CoroutineScope

/** [collectBucketPadding] as the coroutine body that BrowseBucketActivity launches. */
class BrowseBucketCollector(
    private val activity: BrowseBucketActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.collectBucketPadding()
}
