/*
 * Applies insets padding to the terms screen: the top value becomes the header's top margin, and
 * the bottom value becomes the scroll content's bottom margin.
 */
package app.terms.ui

import app.terms.state.InsetsPadding
import app.util.AppUtils
import com.app.tgtg.activities.login.terms.TermsAccessActivity

class TermsAccessStateBinder(private val activity: TermsAccessActivity) {

    fun bind(padding: InsetsPadding) {
        // The binding must be set before bind is called; the !! throws otherwise.
        val binding = activity.binding!!

        val header = binding.header
        AppUtils.addTopMargin(padding.top, header)

        val scrollView = binding.content
        AppUtils.addBottomMargin(padding.bottom, scrollView)
    }
}
