/*
 * Replaces the root layout's top and bottom padding with each insets value, keeping left and
 * right, and ignores updates arriving after the binding is cleared.
 */
package accountdetails

import app.terms.state.InsetsPadding

class InsetsPaddingCollector(
    val fragment: AccountDetailsFragment
) {
    fun collect(insets: InsetsPadding) {
        val viewBinding = fragment.binding ?: return
        val view = viewBinding.rootLayout
        view.setPadding(
            view.paddingLeft,
            insets.top,
            viewBinding.rootLayout.paddingRight,
            insets.bottom
        )
    }
}
