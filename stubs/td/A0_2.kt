package td

typealias A0_2<T> = kotlinx.coroutines.flow.StateFlow<T>
