package mapdelegates

import android.os.Bundle
import maps.PendingAction
import java.util.LinkedList

/**
 * Runs the map view's lifecycle work against [delegate] once the map exists; work asked for
 * earlier waits in [pendingActions] (with the [savedState] it needs) and runs when it arrives.
 */
class MapController {
    @JvmField
    var delegate: MapDelegate? = null

    @JvmField
    val pendingActions: LinkedList<PendingAction> = LinkedList()

    @JvmField
    var savedState: Bundle? = null

    /** Runs [action] now if the map exists, else queues it. */
    fun run(action: PendingAction) {
        if (delegate != null) action.execute() else pendingActions.add(action)
    }
}
