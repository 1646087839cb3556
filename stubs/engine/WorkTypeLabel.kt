package engine

import androidx.work.impl.model.WorkSpec

/** WorkerUpdater's worker type label: "Periodic" or "OneTime". */
object WorkTypeLabel : (Any?) -> Any? {
    val INSTANCE: WorkTypeLabel get() = this

    override fun invoke(spec: Any?): Any? = if ((spec as WorkSpec).isPeriodic) "Periodic" else "OneTime"
}
