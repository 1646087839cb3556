package workspec

/** WorkManager's WorkSpec under a renamed package. */
typealias WorkSpecRecord = androidx.work.impl.model.WorkSpec
