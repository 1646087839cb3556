package workspec

/** WorkManager's WorkGenerationalId under a renamed package. */
typealias GenerationalWorkId = androidx.work.impl.model.WorkGenerationalId
