package sessions

/** Holds an SDK's components; the holder also queues their background work (as a [queues.TaskQueue]). */
interface ComponentHolder
