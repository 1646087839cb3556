package td

typealias C0_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
