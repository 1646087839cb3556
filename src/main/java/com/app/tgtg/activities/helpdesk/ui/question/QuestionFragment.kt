/*
 * Shows the questions of a help category in Compose, logs the category screen and sets the title
 * from the current request, falling back to the selected request.
 */
package com.app.tgtg.activities.helpdesk.ui.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.survey.SurveyFragment

class QuestionFragment : SurveyFragment() {

    companion object {
        const val ZERO = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(
        requireContext(),
    ).apply {
        setContent {
            Content(finish = ::finish, isTablet = isTablet)
        }
    }

    /**
     * The title step throws a NullPointerException when neither currentRequest() nor request() is
     * set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val helpViewModel = viewModel
        // Read once and used for both tracking properties; when no request is set both are null
        // and the screen is still tracked.
        val request = helpViewModel.request()
        helpViewModel.analytics.trackScreen(
            event = AnalyticsEvent.SCREEN_HELPCENTER_CATEGORY,
            properties = hashMapOf(
                AnalyticsProperty.CATEGORY to request?.category?.label(),
                AnalyticsProperty.ITEM_TYPE to request?.order?.orderTypeMappedToItemTypeForTracking(),
            ),
        )

        // Opened on a shortcut (GO_TO_ORDER_HELP), the center holds only the current request.
        setTitle(getString((viewModel.currentRequest() ?: viewModel.request())!!.titleRes))
    }
}
