package app.dispatch3

import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.CharityCategory

/**
 * A one-argument function picked by [kind], typed by where it is used: 18 gives a charity
 * category's name (for a joined list), 29 tells whether a Discover row shows manufacturer items.
 */
class DeepLinkLambda<R>(private val kind: Int) : (Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): R = when (kind) {
        18 -> (p1 as CharityCategory).name.value
        29 -> when (p1) {
            is DiscoverBucket -> p1.isManufacturer
            is BucketRow -> p1.bucket.isManufacturer
            else -> false
        }
        else -> throw IllegalArgumentException("No function of kind $kind")
    } as R
}
