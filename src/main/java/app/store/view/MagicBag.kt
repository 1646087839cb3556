/*
 * Wraps a single item so it forms one row of the preview list.
 */
package app.store.view

import com.app.tgtg.model.remote.item.response.BasicItem

data class MagicBag(val item: BasicItem) : PreviewListItem()
