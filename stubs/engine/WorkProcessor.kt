package engine

typealias WorkProcessor = androidx.work.impl.Processor
