/*
 * Wraps one DiscoverRowView3 as a RecyclerView view holder, exposed as bucketView.
 */
package app.discover

import androidx.recyclerview.widget.RecyclerView

class BucketViewHolder(val bucketView: DiscoverRowView3) : RecyclerView.ViewHolder(bucketView)
