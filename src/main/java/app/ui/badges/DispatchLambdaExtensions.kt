/*
 * Thin extension wrappers that forward to library calls under short local names.
 */
package app.ui.badges

import app.platform.LinkOpener
import app.richtext.StyledText

/** The string annotations tagged [tag] that overlap start..end. */
internal fun StyledText.annotationsAt(start: Int, end: Int, tag: String) = getStringAnnotations(tag, start, end)

internal fun LinkOpener.open(uri: String) = openUri(uri)

/**
 * Sets value directly; it takes a value, not a transform.
 */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.update(value: T) {
    this.value = value
}

internal fun androidx.lifecycle.SavedStateHandle.read(key: String): Any? = get<Any?>(key)
