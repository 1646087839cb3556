package X

typealias v1_2<T> = androidx.compose.runtime.State<T>
