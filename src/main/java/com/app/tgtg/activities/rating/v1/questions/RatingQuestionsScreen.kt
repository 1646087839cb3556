package com.app.tgtg.activities.rating.v1.questions

import androidx.compose.runtime.Composable
import app.core.ScreenContentLambda
import com.app.tgtg.model.remote.order.Order

/**
 * The rating questions one page at a time, in the view model's order: the pager screen of
 * ScreenContentLambda kind 7 (header, progress, questions, next button, exit and skip dialogs).
 */
@Composable
fun RatingQuestionsScreen(fragment: RatingQuestionsFragment, order: Order) {
    ScreenContentLambda(7, fragment, order).renderContent()
}
