/*
 * Each time it runs, this job emits true into the activity's mutableFlagA, whichever coroutine
 * scope invokes it.
 */
package app.order2

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import kotlinx.coroutines.CoroutineScope

class SetFlagTrueJob(
    private val activity: SurpriseBagOrderActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mutableFlagA.emit(true)
    }
}
