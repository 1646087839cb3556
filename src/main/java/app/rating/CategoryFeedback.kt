/*
 * Draws one rating category's feedback: toggle chips over a shared selection list, a comment
 * field, and a button that submits and then resets that state. The composables share nothing but
 * the MutableState objects the caller passes, so both must get the same selection and comment.
 */
package app.rating

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import com.app.tgtg.model.local.RatingReasons
import ratingnav.RatingCategory
import viewmodel.CategoryRatingViewModel

/**
 * Reason enums read their string resource; any other option, null included, shows its toString().
 */
@Composable
private fun optionLabel(option: Any?): String = when (option) {
    is RatingReasons -> stringResource(option.text)
    else -> option.toString()
}

/** What went wrong: [title], the options to toggle and a free comment. */
@Composable
fun FeedbackOptions(
    selectedOptions: MutableState<List<*>>,
    title: String,
    options: List<*>,
    focusHandle: FocusRequester,
    comment: MutableState<String>,
) {
    Column(Modifier.fillMaxWidth()) {
        Text(title)
        options.forEach { option ->
            val selected = option in selectedOptions.value
            // Each click assigns a new list instead of mutating the old one, which is what makes
            // the state notify; selected is read at composition, so the click toggles from the
            // state the chip was drawn with.
            FilterChip(
                selected = selected,
                onClick = {
                    selectedOptions.value = if (selected) selectedOptions.value - option else selectedOptions.value + option
                },
                label = { Text(optionLabel(option)) },
            )
        }
        OutlinedTextField(
            value = comment.value,
            onValueChange = { comment.value = it },
            label = { Text(stringResource(R.string.rating_comment_label)) },
            modifier = Modifier.fillMaxWidth().focusRequester(focusHandle),
        )
    }
}

/** Sends the category's answer; with no rating given it skips the category. */
@Composable
fun SubmitRatingButton(
    selectedOptions: MutableState<List<*>>,
    comment: MutableState<String>,
    answerState: MutableState<Int>,
    viewModel: CategoryRatingViewModel,
    category: RatingCategory,
    options: List<*>,
) {
    // Only choices still in options are sent, dropping ones from another option set; afterwards
    // selection, comment and answer reset to empty, blank and 0.
    Button(
        onClick = {
            val chosen = selectedOptions.value.filter { it in options }
            viewModel.submit(category, answerState.value, chosen, comment.value)
            selectedOptions.value = emptyList<Any?>()
            comment.value = ""
            answerState.value = 0
        },
        modifier = Modifier.fillMaxWidth(),
    ) {
        // An answer of 0 means no rating, so the label reads skip.
        Text(stringResource(if (answerState.value == 0) R.string.rating_skip_button else R.string.rating_submit_button))
    }
}
