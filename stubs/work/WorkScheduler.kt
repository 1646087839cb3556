package work

typealias WorkScheduler = androidx.work.WorkManager
