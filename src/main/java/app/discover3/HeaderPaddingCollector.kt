/*
 * Takes the top value of each emitted insets value as the content container's top padding and
 * keeps its other three paddings; emissions that arrive while the binding is null are ignored.
 */
package app.discover3

import app.terms.state.InsetsPadding

class HeaderPaddingCollector(
    private val fragment: DiscoverFragment
) : suspend (InsetsPadding) -> Unit {
    override suspend fun invoke(value: InsetsPadding) {
        val b = fragment.binding ?: return
        b.contentContainer.setPadding(
            b.contentContainer.paddingLeft,
            value.top,
            b.contentContainer.paddingRight,
            b.contentContainer.paddingBottom,
        )
    }
}
