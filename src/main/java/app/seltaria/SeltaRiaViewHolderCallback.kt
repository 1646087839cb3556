package app.seltaria

import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/** What a row of the list does when its item is tapped. */
class SeltaRiaViewHolderCallback(val onItemClick: (SeltaRiaItem) -> Unit)
