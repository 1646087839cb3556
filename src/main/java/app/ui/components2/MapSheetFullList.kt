/*
 * Holds a full-list count and a store item list, with equality, hash and text form defined over
 * just those two fields.
 */
package app.ui.components2

class MapSheetFullList(@JvmField val fullListCount: Int, @JvmField val storeItemsList: List<*>?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MapSheetFullList) {
            return false
        }
        if (storeItemsList != other.storeItemsList) {
            return false
        }
        return fullListCount == other.fullListCount
    }

    override fun hashCode(): Int {
        // With a null list and a count of 3, the hash is 0 * 31 + 3 = 3.
        return (storeItemsList?.hashCode() ?: 0) * 31 + fullListCount
    }

    override fun toString(): String {
        return "MapSheetFullList(storeItemsList=$storeItemsList, fullListCount=$fullListCount)"
    }
}
