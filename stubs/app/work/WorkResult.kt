package app.work

/** WorkManager's WorkInfo (a worker's state and output data). */
typealias WorkResult = androidx.work.WorkInfo
