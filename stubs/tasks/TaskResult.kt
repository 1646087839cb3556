package tasks

typealias TaskResult = com.google.android.gms.tasks.Task<Any?>
