package pager

typealias PagerPageScope = androidx.compose.foundation.pager.PagerScope
