package J

typealias PagerState = androidx.compose.foundation.pager.PagerState
