/*
 * Building blocks for checkout and rating screens: an allergen information panel, a single-choice
 * list of rating reasons, and a row with a remove button. Each one is stateless. What it shows
 * comes in as parameters and every tap goes out through a callback, so the caller keeps the
 * selection and decides what back, close, link or remove does.
 */
package app.ui.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.local.RatingReasons
import com.app.tgtg.model.remote.item.response.AllergensInfo
import theme.AppColors
import theme.AppTypography

/** The item's allergen information at checkout; [onOpenUrl] gets its link, [onBack] and [onClose] leave it. */
@Suppress("DEPRECATION")
@Composable
internal fun CheckoutAllergensSection(onClose: () -> Unit, onBack: () -> Unit, allergens: AllergensInfo?, onOpenUrl: (String) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            // If allergens is null, or has no title, the heading falls back to the generic
            // allergens string.
            Text(text = allergens?.title ?: stringResource(R.string.allergens), color = AppColors.textPrimary, style = AppTypography.titleSmall)
        }
        // Without a description, for example when allergens is null, the error string is shown
        // instead, so the panel never has an empty body.
        val description = allergens?.description
        Text(
            text = description ?: stringResource(R.string.allergens_error),
            modifier = Modifier.padding(vertical = 8.dp),
            color = AppColors.textSecondary,
            style = AppTypography.bodySmall,
        )
        // The link button appears only when a URL is present, and it shows the raw URL as its
        // label.
        allergens?.url?.let { url -> TextButton(onClick = { onOpenUrl(url) }) { Text(url) } }
        TextButton(onClick = onClose) { Text(stringResource(R.string.allergens_close)) }
    }
}

/** [title] over one choice per entry of [reasons]; [selected] is marked and a tap gives the reason to [onSelect]. */
@Composable
internal fun RatingReasonsSection(title: String?, reasons: List<RatingReasons>, selected: RatingReasons?, onSelect: (RatingReasons) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // A null or empty title draws no heading, rather than a blank padded line.
        if (!title.isNullOrEmpty()) {
            Text(text = title, modifier = Modifier.padding(16.dp), color = AppColors.textPrimary, style = AppTypography.titleSmall)
        }
        for (reason in reasons) {
            // Both the whole row and the radio button select, so a tap on the label also works.
            // Tapping an already selected reason calls onSelect again.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onSelect(reason) }.padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A reason is marked by equality with selected, so when selected is null nothing
                // is marked.
                RadioButton(selected = reason == selected, onClick = { onSelect(reason) })
                Text(text = reasonLabel(reason), color = AppColors.textPrimary, style = AppTypography.bodySmall)
            }
        }
    }
}

/**
 * reason.text is a string resource id, resolved in the current locale.
 */
@Composable
private fun reasonLabel(reason: RatingReasons): String = stringResource(reason.text)

/** A row with [title] and [subtitle]; the [removeLabel] button runs [onRemove]. */
@Composable
internal fun RemovableItemRow(title: String?, subtitle: String?, removeLabel: String?, onRemove: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title.orEmpty(), color = AppColors.textPrimary, style = AppTypography.titleSmall)
            // A null or empty subtitle adds no second line, leaving the title alone.
            if (!subtitle.isNullOrEmpty()) Text(text = subtitle, color = AppColors.textSecondary, style = AppTypography.bodySmall)
        }
        // With no removeLabel, the button shows the common cancel string.
        TextButton(onClick = onRemove) { Text(removeLabel ?: stringResource(R.string.common_cancel)) }
    }
}
