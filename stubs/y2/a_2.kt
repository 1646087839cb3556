// Stand-in for an R8-merged lambda of the Facebook SDK (the SDK stays out: README), shrunk y2.a_2. Kind 5 hands a task's rule
// file, once it is on the device, to the task together with the loaded model.
package y2

import java.io.File

class a_2(private val kind: Int, private val task: Any?, private val model: Any?) : P8.j_2 {
    /** The tasks whose rule file has arrived, with the model to run them on. */
    override fun b(file: File) {
        if (kind != 5) throw IllegalArgumentException("Unknown lambda kind $kind")
        if (file.exists()) ready[task as Q8.e_2] = Pair(model as Q8.b_2, file)
    }

    companion object {
        @JvmField
        val ready = java.util.concurrent.ConcurrentHashMap<Q8.e_2, Pair<Q8.b_2, File>>()
    }
}
