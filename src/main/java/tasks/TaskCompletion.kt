package tasks

import com.google.android.gms.tasks.TaskCompletionSource

/** The completing side of a [Task] whose result type the caller doesn't fix. */
typealias TaskCompletion = TaskCompletionSource<Any?>
