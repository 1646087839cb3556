/*
 * Draws an item's tags as small pill-shaped labels. A plain tag takes its background and text
 * colour from its id, which is matched against ItemTag names. The dynamic-price tag always uses
 * one fixed background with a white star and white text. Both limit the text to one line and end
 * it with an ellipsis when it is too long.
 */
package app.ui.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import com.app.tgtg.model.remote.item.ItemTag
import com.app.tgtg.model.remote.item.ItemTagInfo

/**
 * Maps a tag id to a background and text colour pair. Ids are compared with enum names, so
 * "SOLD_OUT" takes the first branch. An id that matches no listed name, including one with a
 * different case, falls to the else pair.
 */
private fun tagColors(id: String): Pair<Color, Color> = when (id) {
    ItemTag.SOLD_OUT.name, ItemTag.NOTHING_TO_SAVE_TODAY.name, ItemTag.CHECK_AGAIN_LATER.name ->
        Color(0xFFEDEDED) to Color(0xFF5E5E5E)
    ItemTag.ENDING_SOON.name, ItemTag.X_ITEMS_LEFT.name -> Color(0xFFFFF1D6) to Color(0xFF8A5A00)
    ItemTag.NEW.name, ItemTag.SPECIAL_OFFER.name, ItemTag.FREE_DELIVERY.name -> Color(0xFFE6F0EF) to Color(0xFF00615F)
    else -> Color(0xFFE6F0EF) to Color(0xFF1D1D1D)
}

/** An item card's tag, e.g. "2 left" or "New", coloured by the kind of tag. */
@Composable
fun showItemTag(tag: ItemTagInfo, modifier: Modifier = Modifier) {
    // The first value of the pair is the background and the second is the text colour.
    val (background, content) = tagColors(tag.id)
    // RoundedCornerShape(50) means 50 percent, which gives fully round ends. The padding follows
    // the background, so it pads inside the pill.
    Text(
        text = tag.shortText,
        modifier = modifier
            .background(background, RoundedCornerShape(50))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = content,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The tag of an item whose price changes during the day, marked with an icon. */
@Composable
fun showDynamicPriceTag(tag: ItemTagInfo, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(Color(0xFF00615F), RoundedCornerShape(50))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The star is decorative and has no content description, so the text alone carries the
        // meaning.
        Icon(Icons.Filled.Star, contentDescription = null, tint = Color.White, modifier = Modifier.size(12.dp))
        Spacer(Modifier.width(4.dp))
        Text(
            text = tag.shortText,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
