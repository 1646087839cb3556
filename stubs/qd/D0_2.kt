package qd

typealias D0_2 = kotlinx.coroutines.Job
