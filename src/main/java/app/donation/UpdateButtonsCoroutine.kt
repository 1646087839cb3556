/*
 * Applies window insets to the donation screen: the top inset pads the back-button container and
 * the title end, and the bottom inset becomes the bottom margin of btnPositive.
 */
package app.donation

import app.terms.state.InsetsPadding
import extensions.applyViewPadding
import app.util.AppUtils
import com.app.tgtg.activities.donations.DonationActivity

suspend fun InsetsPadding.updateButtons(activity: DonationActivity) {
    activity.binding.ibBackContainer.applyViewPadding(
        topPadding = top
    )

    activity.binding.titleEnd.applyViewPadding(
        topPadding = top
    )

    AppUtils.addBottomMargin(
        bottom,
        activity.binding.btnPositive
    )
}
