package queues

/** Runs queued work one piece at a time, in order. */
interface TaskQueue {
    fun enqueue(task: Runnable)
}
