/*
 * Builds pieces of the charity day and item detail screens, from section dividers and store rows
 * to an allergen sheet shown before checkout and an error panel. Plain @Composable functions draw
 * the content. The @JvmStatic functions that take a Composer and changed flags hand their content
 * to callComposable, so code outside Compose can draw it; sectionRow does this for SectionRow.
 * Colours and text styles come from AppColors and AppTypography.
 */
package app.ui.itemdetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.buttons.TextLinkButton
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** Sections of the charity day screens. */
object ItemDetailSections {
    /** The thin line between two sections. */
    @JvmStatic
    @Composable
    fun SectionDivider(modifier: Modifier = Modifier) {
        // The caller's modifier comes first, so any padding it already has adds to the 16 dp side
        // inset rather than replacing it.
        HorizontalDivider(modifier = modifier.padding(horizontal = 16.dp), thickness = 1.dp, color = AppColors.borderColor)
    }

    /**
     * One section of a list of stores: a row per store; tapping it hands the store to [onSelect],
     * its trailing action hands the store's position in the section to [onAction].
     */
    @Composable
    fun SectionRow(section: List<*>, onSelect: (Any?) -> Unit, onAction: (Any?) -> Unit) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            // Every entry gets a row whether or not it is a StoreInformation. Other entries are
            // labelled by toString(), and so is a store whose storeName is null.
            section.forEachIndexed { index, entry ->
                val store = entry as? com.app.tgtg.model.remote.item.StoreInformation
                androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
                    // The text carries the onSelect tap: weight(1f) gives it all the width left of
                    // the icon, and because padding comes after clickable, the 8 dp above and
                    // below it is tappable too.
                    Text(
                        text = store?.storeName ?: entry.toString(),
                        style = AppTypography.body,
                        color = AppColors.textPrimary,
                        modifier = Modifier.weight(1f).clickable { onSelect(entry) }.padding(vertical = 8.dp),
                    )
                    // onAction receives the row's position, not the store: the icon on the third
                    // row passes 2, boxed as Any?.
                    androidx.compose.material3.IconButton(onClick = { onAction(index) }) {
                        Icon(Icons.Filled.DateRange, contentDescription = null, modifier = Modifier.size(20.dp))
                    }
                }
            }
        }
    }

    /**
     * A Java-callable wrapper that passes the composer and changed flags to callComposable, with
     * SectionRow as the content.
     */
    @JvmStatic
    fun sectionRow(section: List<*>, onSelect: (Any?) -> Unit, onAction: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components.callComposable(composer, changed) { SectionRow(section, onSelect, onAction) }

    /** A day without collection: says so and links to the organisation's collection days. */
    @Composable
    fun CollectionDaysSection(modifier: Modifier = Modifier, navigateToCollectionDays: () -> Unit) {
        // The 24 dp padding is appended to the caller's modifier, and the children are centred
        // both across and down.
        Column(
            modifier = modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(Icons.Filled.DateRange, contentDescription = null, modifier = Modifier.size(48.dp), tint = AppColors.primary)
            Text(
                text = stringResource(R.string.ui_charity_no_collection),
                modifier = Modifier.padding(top = 16.dp),
                color = AppColors.textPrimary,
                style = AppTypography.bodyMedium,
                textAlign = TextAlign.Center,
            )
            // The link only runs navigateToCollectionDays; where it leads is left to the caller.
            TextLinkButton(text = stringResource(R.string.ui_charity_see_collection_days), onClick = navigateToCollectionDays)
        }
    }

    /**
     * The step before the checkout: the item's allergen information, a link to read more, then
     * continue ([onPrimaryClick]) or not now ([onSecondaryClick]).
     */
    @JvmStatic
    @Composable
    fun ItemDetailBottomSheet(
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        item: com.app.tgtg.model.remote.item.response.BasicItem?,
        allergensInfo: com.app.tgtg.model.remote.item.response.AllergensInfo?,
        onLinkClick: (String) -> Any?,
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // When allergensInfo or its title is null, the default title resource is used; the
            // description below falls back to a resource in the same way.
            Text(
                text = allergensInfo?.title ?: stringResource(R.string.itemview_allergens_title),
                style = AppTypography.bodyMedium,
                color = AppColors.textPrimary,
            )
            // The item's name line appears only when an item is passed.
            item?.let { Text(text = it.displayName, style = AppTypography.body, color = AppColors.textPrimary) }
            Text(
                text = allergensInfo?.description ?: stringResource(R.string.itemview_allergens_desc_1, "", ""),
                style = AppTypography.body,
                color = AppColors.textPrimary,
            )
            // Without a url no read-more link is drawn. With one, a tap hands that url to
            // onLinkClick, and its return value is ignored.
            allergensInfo?.url?.let { url ->
                TextLinkButton(text = stringResource(R.string.allergens), onClick = { onLinkClick(url) })
            }
            // The continue and not-now buttons are centred by align, because the column itself
            // keeps its children at the start.
            app.ui.buttons.FilledButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.login_screen_continue),
                onClick = onPrimaryClick,
            )
            TextLinkButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.not_now),
                onClick = onSecondaryClick,
            )
        }
    }

    /** A pickup reason's radio button, on when [reasonId] is the picked one ([selectedId]). */
    @JvmStatic
    fun areIndicesEqual(reasonId: Int, selectedId: Int, composer: androidx.compose.runtime.Composer, onSelect: () -> Unit) =
        app.ui.components.callComposable(composer, 0) {
            // The button is on only when the two ids are equal. This wrapper always passes 0 as
            // the changed flags to callComposable.
            androidx.compose.material3.RadioButton(selected = reasonId == selectedId, onClick = onSelect)
        }

    /** An error's title and explanation, with its button running the error's action. */
    @JvmStatic
    fun ErrorInfoContent(info: app.ui.components2.ErrorInfo, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components.callComposable(composer, changed) {
            // Title, subtitle and button are stacked 8 dp apart and centred, and the texts are
            // also centre-aligned when they run over several lines.
            Column(
                Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(info.title, style = AppTypography.heading, textAlign = TextAlign.Center)
                Text(info.subtitle, color = AppColors.TextSecondary, textAlign = TextAlign.Center)
                androidx.compose.material3.Button(onClick = { info.onButtonClicked() }) { Text(info.buttonText) }
            }
        }

    /** [items] one per row; a tap on a row gives it to [onItemClick], a long press to [onItemLongClick]. */
    @JvmStatic
    fun ItemList(items: List<*>, onItemClick: (Any?) -> Unit, onItemLongClick: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components.callComposable(composer, changed) {
            // LazyColumn composes only the rows that are on screen, so a long list is not drawn in
            // full.
            androidx.compose.foundation.lazy.LazyColumn {
                items(items.size) { index ->
                    val item = items[index]
                    // combinedClickable sends a long press to onItemLongClick and a plain tap to
                    // the trailing lambda, onItemClick. Because padding comes after it, the whole
                    // 16 dp inset is tappable.
                    androidx.compose.material3.Text(
                        item.toString(),
                        androidx.compose.ui.Modifier.fillMaxWidth()
                            .combinedClickable(onLongClick = { onItemLongClick(item) }) { onItemClick(item) }
                            .padding(16.dp)
                    )
                }
            }
        }
}
