@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Z

import androidx.compose.runtime.collection.MutableVector

typealias e_2<T> = MutableVector<T>

/** MutableVector over [content], empty to begin with. */
fun <T> e_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)

/** MutableVector's members under their R8 names: b add, n isNotEmpty, p removeAt, c size. */
fun <T> MutableVector<T>.b(element: T): Boolean = add(element)
fun <T> MutableVector<T>.n(): Boolean = isNotEmpty()
fun <T> MutableVector<T>.p(index: Int): T = removeAt(index)
val <T> MutableVector<T>.c: Int get() = size
