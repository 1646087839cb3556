package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.PrimaryButton
import com.app.tgtg.R
import theme.ButtonSize

/**
 * The button under a rating question. It is disabled while the answer is missing, except on the
 * amount question, which may be skipped; on the last page it submits.
 */
@Composable
fun NextButton(modifier: Modifier, isAnswerMissing: Boolean, isLastPage: Boolean, onClick: () -> Unit, isAmountQuestion: Boolean) {
    val text = when {
        isAmountQuestion && isAnswerMissing -> stringResource(R.string.rating_skip_button)
        isLastPage -> stringResource(R.string.rating_submit_button)
        else -> stringResource(R.string.rating_next_button)
    }
    PrimaryButton(
        modifier = modifier,
        text = text,
        size = ButtonSize.LARGE,
        enabled = !isAnswerMissing || isAmountQuestion,
        onClick = onClick,
    )
}

@Composable
fun ContinueButton(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    PrimaryButton(
        modifier = modifier,
        text = stringResource(R.string.continue_button),
        size = ButtonSize.LARGE,
        enabled = enabled,
        onClick = onClick,
    )
}
