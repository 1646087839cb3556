package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.callComposable
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.activities.rating.v1.questions.RatingQuestionsFragment
import com.app.tgtg.model.remote.DemographicsScreens

// The pager pages of ScreenComposable in their lowered form: each hands the caller's composer to the
// fragment's source-level page; a page's "next" runs [onNext] (its answer is not needed).

internal fun DemographicsQuestionsFragment.renderScreen(
    screens: DemographicsScreens,
    onNext: () -> Boolean,
    composer: Composer?,
    changed: Int,
) = callComposable(composer!!, changed) { renderScreen(screens) { onNext() } }

internal fun RatingQuestionsFragment.RenderQuestion(
    page: Int,
    scope: AnimatedVisibilityScope,
    onNext: () -> Boolean,
    composer: Composer?,
    changed: Int,
) = callComposable(composer!!, changed) { QuestionPage(page, Modifier) { onNext() } }
