/*
 * Lays out item tags in Compose and sends each tag to the dynamic-price renderer or the generic
 * tag renderer, with an 8dp gap after each one. The row and column paths differ. Only the row
 * skips tags whose shortText is empty, and only the row keeps its height when the list is empty.
 */
package app.payment.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.ui.item.showDynamicPriceTag
import app.ui.item.showItemTag
import com.app.tgtg.model.remote.item.ItemTagInfo

/** Renders a list of [ItemTagInfo] as a row ([kind] 0) or as a column (any other [kind]). */
class ItemTagsComposable
    internal constructor(
        private val kind: Int,
        private val tags: List<ItemTagInfo>,
    ) {
        /** Shows each tag followed by an 8dp spacer. */
        @Composable
        fun ItemTagsContent() {
            when (kind) {
                0 ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        for (tag in tags) {
                            // A tag with an empty shortText is skipped along with its spacer. With
                            // two tags where one has empty text, the row draws one tag and one 8dp
                            // gap.
                            if (tag.shortText.length > 0) {
                                // Only an exact, case-sensitive id match picks
                                // showDynamicPriceTag; every other id, including unknown ones,
                                // goes to showItemTag.
                                if (tag.id == "DYNAMIC_PRICE") {
                                    showDynamicPriceTag(tag)
                                } else {
                                    showItemTag(tag)
                                }
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                        }
                        // Invisible placeholder tag when there are no tags
                        if (tags.isEmpty()) {
                            // It is composed with alpha 0, so it takes up the layout space of a
                            // real tag while staying invisible, and the row keeps the height of a
                            // tag.
                            showItemTag(
                                ItemTagInfo("X_ITEMS_LEFT", ""),
                                modifier = Modifier.alpha(0f),
                            )
                        }
                    }

                else ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Unlike the row, the column draws every tag, even those with empty
                        // shortText, and adds no placeholder, so an empty list gives an empty
                        // column.
                        for (tag in tags) {
                            if (tag.id == "DYNAMIC_PRICE") {
                                showDynamicPriceTag(tag)
                            } else {
                                showItemTag(tag)
                            }
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
            }
        }
    }
