/*
 * Wraps a group of items so that together they form one preview list row.
 */
package app.store.view

import com.app.tgtg.model.remote.item.response.SeltaRiaItem

data class SeltaRia(val list: ArrayList<SeltaRiaItem>) : PreviewListItem()
