package com.app.tgtg.customview

import com.app.tgtg.model.remote.item.ItemTagInfo

/** The list adapters' call for [TagContainerView.tags]. */
fun TagContainerView.setTags(tags: List<ItemTagInfo>) {
    this.tags = tags
}
