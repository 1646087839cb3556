package app.listitem

import java.util.concurrent.atomic.AtomicLong
import listadapter.GenericItem

/** Gives list rows without an id ([GenericItem.identifier] -1) an id of their own, counting down from -2. */
class IdAssigner {
    private val next = AtomicLong(-2L)

    fun assignIds(items: List<GenericItem>): List<GenericItem> {
        items.forEach { if (it.identifier == -1L) it.identifier = next.getAndDecrement() }
        return items
    }

    companion object {
        @JvmField
        val DEFAULT = IdAssigner()
    }
}
