/*
 * Pairs a collection-days callback with a list position that starts at -1.
 */
package app.discover3

import app.calendar.CollectionDaysCallback
import app.indexing.Indexed

class IndexedCallback(
    callback: CollectionDaysCallback
) : Indexed {

    val callback: Function2<*, *, *> = callback

    override var position = -1

}
