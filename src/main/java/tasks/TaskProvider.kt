package tasks

import com.google.android.gms.tasks.SuccessContinuation

/** Turns a finished task's result into the next task; usable wherever a success continuation is asked for. */
interface TaskProvider : SuccessContinuation<Any?, Any?> {
    fun convertResult(result: Any?): Task<*>?

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> = convertResult(result) as Task<Any?>
}
