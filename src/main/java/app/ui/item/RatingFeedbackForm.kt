/*
 * Draws a rating-feedback form: reasons as toggle chips and, once any selected reason is an
 * "other" one, a multi-line comment field. The caller keeps the state: chips reflect
 * selectedReasons, the field shows comment, and taps and edits go back through the callbacks. The
 * public entry passes composer and change flags to callComposable and keys the form on the pager's
 * current page.
 */
package app.ui.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.model.local.RatingReasonsV2
import theme.AppColors
import theme.AppTypography

/**
 * What went wrong, as chips under [title]: a tap on a reason goes to [onReasonToggle]. Once an
 * "other" reason is picked a comment field shows, whose edits go to [onCommentChanged]. The form
 * starts anew on each page of [pagerState].
 */
fun RatingFeedbackForm(
    title: String,
    reasons: List<*>,
    selectedReasons: List<*>,
    onReasonToggle: Function1<Any?, Unit>,
    comment: String?,
    pagerState: PagerState,
    onCommentChanged: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    // key discards and rebuilds the form's composition when currentPage changes, for example from
    // 0 to 1, so any state remembered inside does not carry across pages.
    key(pagerState.currentPage) {
        FeedbackForm(title, reasons, selectedReasons, onReasonToggle, comment, onCommentChanged)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FeedbackForm(
    title: String,
    reasons: List<*>,
    selectedReasons: List<*>,
    onReasonToggle: (Any?) -> Unit,
    comment: String?,
    onCommentChanged: (Any?) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(text = title, style = AppTypography.subheading, color = AppColors.title)
        Spacer(Modifier.height(8.dp))
        FlowRow {
            for (reason in reasons) {
                FilterChip(
                    selected = reason in selectedReasons,
                    onClick = { onReasonToggle(reason) },
                    label = { Text(reasonLabel(reason)) },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
        }
        // Only RatingReasonsV2 values whose name ends in "_OTHER", such as a hypothetical X_OTHER,
        // show the field. Deselecting that reason hides the field, but the comment is not cleared
        // here.
        val wantsComment = selectedReasons.any { it is RatingReasonsV2 && it.name.endsWith("_OTHER") }
        if (wantsComment) {
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                value = comment ?: "",
                onValueChange = { onCommentChanged(it) },
                modifier = Modifier.fillMaxWidth(),
                minLines = 3,
            )
        }
    }
}

/** "COLLECTION_LONG_WAIT" reads "Long wait": the rated part is dropped and the rest spelled out. */
private fun reasonLabel(reason: Any?): String {
    // A reason that is not an enum is shown by its toString. An enum continues by its name.
    val name = (reason as? Enum<*>)?.name ?: return reason.toString()
    // Drops the first underscore-separated word, so COLLECTION_LONG_WAIT gives LONG and WAIT. A
    // name without underscores leaves nothing after the drop, so the whole name is kept.
    val words = name.split('_').drop(1).ifEmpty { listOf(name) }
    // The words are joined, lowercased and capitalised, so LONG WAIT becomes "Long wait".
    return words.joinToString(" ").lowercase().replaceFirstChar { it.uppercase() }
}
