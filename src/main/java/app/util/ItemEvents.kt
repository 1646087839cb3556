package app.util

import app.analytics2.ContextType
import app.analytics2.Impression
import com.app.tgtg.model.remote.item.response.BasicItem

/** The impression of [item] shown in [contextType]; [source] names the page when no [pageName] is given. */
fun ImpressionTracker.createItemEvent(
    item: BasicItem,
    contextType: ContextType,
    pageName: String? = null,
    listPosition: Int = 0,
    shelfPosition: Int = 0,
    badgesLabel: String? = null,
    source: String? = null,
): Impression = buildItemEvent(item, contextType, pageName ?: source, listPosition, shelfPosition, badgesLabel)
