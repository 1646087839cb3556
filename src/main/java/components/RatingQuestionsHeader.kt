package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppTypography

/**
 * Header of the rating questions: back, the store being rated, "Question n" with the share of the questions reached,
 * an info button and, when [showClose], a close button.
 */
@Composable
fun RatingQuestionsHeader(
    modifier: Modifier,
    subject: String,
    progress: Float,
    questionNumber: Int,
    onBack: () -> Unit,
    onInfo: (Boolean) -> Unit,
    onClose: () -> Unit,
    showClose: Boolean,
) {
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.rating_back)) }
            Spacer(Modifier.weight(1f))
            TextButton(onClick = { onInfo(true) }) { Text(stringResource(R.string.rating_info)) }
            if (showClose) TextButton(onClick = onClose) { Text(stringResource(R.string.rating_close)) }
        }
        Text(subject, style = AppTypography.headline)
        Text(stringResource(R.string.rating_question_progress, questionNumber, (progress * 100).toInt()))
    }
}

/** The stars shown for a rating state: the rating itself, kept within 0 to 5. */
fun starCount(rating: MutableState<Int>): Int = rating.value.coerceIn(0, 5)

/** How far the illustration sits below its place for a rating: it rises as the rating is given. */
fun ratingOffsetTarget(rating: Int): IntOffset = if (rating in 1..5) IntOffset.Zero else IntOffset(0, 48)
