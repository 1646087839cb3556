package td

typealias j_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
