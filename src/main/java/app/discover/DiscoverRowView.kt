package app.discover

import android.content.Context
import android.util.AttributeSet

/** A Discover feed row (see DiscoverRowView3); [kind] tells the generated row bases apart. */
abstract class DiscoverRowView : DiscoverRowView3 {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, kind: Int) : super(context)
}

/** The same row base under the names its other subclasses give it. */
typealias BaseRowView = DiscoverRowView
typealias BucketRowView = DiscoverRowView
typealias BulkCancelContinuation = DiscoverRowView
