package qd

typealias l0_2 = kotlinx.coroutines.Job
