/*
 * A rewards survey screen used by the survey activity as a composable lambda. invoke picks the
 * redeemed or the not-redeemed survey and gets the matching view model from the activity's
 * ViewModelProvider. It passes a GoToDiscoverReference as the done action and activity.finish as
 * the cancel action. Both surveys collect their view model's flows as state and fill a shared
 * SurveyFrame: a title, the store name, answer widgets, a feedback field, a submit button enabled
 * only when canSubmit holds, and a cancel button.
 */
package survey

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.calendar.LambdaDispatcher
import app.ui.components.callComposable
import com.app.tgtg.R
import com.app.tgtg.activities.survey.rewards.RewardsSurveyActivity
import survey.rewards.GoToDiscoverReference
import survey.rewards.RewardsNotRedeemedSurveyViewModel
import survey.rewards.RewardsRedeemedSurveyViewModel
import survey.rewards.SurveyCallback

/**
 * The rewards survey: after a redeemed reward a 1-5 rating and free text, otherwise the reasons it
 * wasn't used. Submitting tracks the answers and goes on to Discover; cancelling just leaves.
 */
class RewardsSurveyContent(
    private val isRedeemed: Boolean,
    private val kind: Int,
    private val activity: RewardsSurveyActivity,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        // The same done action goes to both branches, while cancel only finishes the activity.
        val onDone = GoToDiscoverReference(activity, 0)
        if (isRedeemed) {
            // A ViewModelProvider scoped to the activity returns the same view model across
            // recompositions and configuration changes, so answers given so far are kept.
            RedeemedSurvey(ViewModelProvider(activity)[RewardsRedeemedSurveyViewModel::class.java], onDone) { activity.finish() }
        } else {
            NotRedeemedSurvey(ViewModelProvider(activity)[RewardsNotRedeemedSurveyViewModel::class.java], onDone) { activity.finish() }
        }
    }
}

/** The redeemed reward's survey; submitting tracks the answers, then runs [onDone]. */
@Composable
internal fun RedeemedSurvey(viewModel: RewardsRedeemedSurveyViewModel, onDone: () -> Unit, onCancel: () -> Unit) {
    // Reading through collectAsState recomposes the stars, the text field and the submit button
    // whenever the view model emits a new rating or new text.
    val rating by viewModel.ratingFlow.collectAsState()
    val feedback by viewModel.feedbackFlow.collectAsState()
    // Both callbacks wrap the view model: onRating receives the tapped star's value and onFeedback
    // receives the whole new text.
    val onRating = SurveyCallback(viewModel, 0)
    val onFeedback = SurveyCallback(viewModel, 1)
    // Submit is enabled only once the rating is above 0, so the survey can't be sent before a star
    // is tapped; onSubmit is a LambdaDispatcher that holds the view model and onDone.
    SurveyFrame(
        title = stringResource(R.string.rewards_survey_redeemed_title),
        storeName = viewModel.rewardSurveyInfo.storeName,
        feedback = feedback,
        onFeedback = { onFeedback(it) },
        canSubmit = rating > 0,
        onSubmit = LambdaDispatcher(21, viewModel, onDone),
        onCancel = onCancel,
    ) {
        // Five star buttons, where tapping star n sets the rating to n.
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            (1..5).forEach { value ->
                TextButton(onClick = { onRating(value) }) {
                    // Stars are filled up to the current rating. With rating 3, stars 1 to 3 are
                    // filled and 4 to 5 are empty; rating 0 shows all five empty.
                    Text(if (value <= rating) "★" else "☆")
                }
            }
        }
    }
}

/** The unused reward's survey; submitting tracks the answers, then runs [onDone]. */
@Composable
internal fun NotRedeemedSurvey(viewModel: RewardsNotRedeemedSurveyViewModel, onDone: () -> Unit, onCancel: () -> Unit) {
    // One Boolean per reason, read by index; submit needs at least one of them true.
    val selected by viewModel.canSubmit.collectAsState()
    val feedback by viewModel.feedbackFlow.collectAsState()
    // Seven reason strings in display order; an index in this list is the same index in
    // selectedAnswers.
    val reasons = listOf(
        R.string.rewards_survey_reason_1, R.string.rewards_survey_reason_2, R.string.rewards_survey_reason_3,
        R.string.rewards_survey_reason_4, R.string.rewards_survey_reason_5, R.string.rewards_survey_reason_6,
        R.string.rewards_survey_reason_7,
    )
    // Text of 1024 characters or more is not stored, so the field keeps its previous text.
    // canSubmit turns true once any reason is checked.
    SurveyFrame(
        title = stringResource(R.string.rewards_survey_not_redeemed_title),
        storeName = viewModel.rewardSurveyInfo.storeName,
        feedback = feedback,
        onFeedback = { if (it.length < 1024) viewModel.feedback.value = it },
        canSubmit = selected.any { it },
        onSubmit = LambdaDispatcher(20, viewModel, onDone),
        onCancel = onCancel,
    ) {
        // Only the first questionCount reasons are shown; take stops at seven if questionCount is
        // larger.
        reasons.take(viewModel.questionCount).forEachIndexed { index, reason ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // getOrElse shows a reason as unchecked when the selection list has no entry at
                // its index. On toggle, the code assigns a fresh copy with one entry changed
                // instead of editing the current list, so the holder gets a new value that
                // observers see.
                Checkbox(
                    checked = selected.getOrElse(index) { false },
                    onCheckedChange = { checked ->
                        viewModel.selectedAnswers.value =
                            viewModel.selectedAnswers.value.toMutableList().also { it[index] = checked }
                    },
                )
                Text(stringResource(reason))
            }
        }
    }
}

/**
 * Shared layout of both surveys. The whole column scrolls, which keeps the answer list, the
 * feedback field and the buttons reachable when together they are taller than the screen.
 */
@Composable
private fun SurveyFrame(
    title: String,
    storeName: String?,
    feedback: String,
    onFeedback: (String) -> Unit,
    canSubmit: Boolean,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
    answers: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        Text(title)
        // The store name line is left out when the name is null.
        storeName?.let { Text(it, Modifier.padding(top = 4.dp)) }
        // The answers slot sits between the header and the feedback field: stars in one survey,
        // reason checkboxes in the other.
        answers()
        OutlinedTextField(
            value = feedback,
            onValueChange = onFeedback,
            label = { Text(stringResource(R.string.rewards_survey_feedback_hint)) },
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        )
        // Submit stays disabled while canSubmit is false, but cancel is always enabled.
        Button(onClick = onSubmit, enabled = canSubmit, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.rewards_survey_submit))
        }
        TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.dialog_cancel))
        }
    }
}
