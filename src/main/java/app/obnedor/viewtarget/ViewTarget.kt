/*
 * Describes a matched view by class, resource, tag, text, source and hierarchy strings, and
 * exposes the view through a WeakReference.
 */
package app.obnedor.viewtarget

import java.lang.ref.WeakReference

data class ViewTarget(
    private val _view: Any?,
    val className: String?,
    val resourceName: String?,
    val tag: String?,
    val text: String?,
    val source: String,
    val hierarchy: String?
) {
    // Weak handle to the matched view
    val view = WeakReference(_view)
}
