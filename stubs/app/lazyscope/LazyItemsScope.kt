package app.lazyscope

typealias LazyItemsScope = androidx.compose.foundation.lazy.LazyListScope
