package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/** Leads to the parcel delivery tab: a bucket header (its title and button) whose tap opens the parcel feed. */
class DeliveryTabRow(bucket: DiscoverBucket) : BucketRow(bucket)
