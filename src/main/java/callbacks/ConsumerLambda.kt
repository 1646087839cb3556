package callbacks

import com.app.tgtg.activities.main.fragments.browse.map.bottomSheet.MapBottomSheet

/** Hands a value on to its owner; [kind] 2: the map sheet was swiped up. */
class ConsumerLambda(val owner: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> (owner as MapBottomSheet).onSwipeUp.invoke(value)
        }
    }
}
