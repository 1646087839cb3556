package engine

typealias WorkScheduler = androidx.work.impl.Scheduler
