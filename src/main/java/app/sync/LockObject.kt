/*
 * A lock token identified by an id, shown with that id.
 */
package app.sync

class LockObject(val id: Int) {
    override fun toString(): String = "LockObject($id)"
}
