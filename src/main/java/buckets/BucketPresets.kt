package buckets

import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/**
 * A bucket handed to the browse-bucket screen in memory rather than fetched by filler type, and the
 * display types (comma-separated) that the screen shows that way.
 */
object BucketPresets {
    const val displayTypes = "LOGO_ONLY,CHARITY,ITEMS,FAVORITES_V2"

    @JvmField
    var bucket: DiscoverBucket? = null
}
