/*
 * Lays out one order as a clickable row: a 48 dp circular image with an optional corner badge and
 * an optional inflated view binding on the left, then a weighted column with subtitle, rating
 * stars, title and an action card. Almost every part is gated by a MutableState that the caller
 * owns. Reading their values here makes Compose recompose this content when the caller changes
 * them, with no new arguments needed. The row's click handler and the action card each get
 * onSelect wrapped in SelectAction, with 2 and 3 respectively. It extends ColumnScope and must be
 * called inside a Column.
 */
package app.order.ui

import app.charity.SelectAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import binding.ImageBindingUpdate
import com.app.tgtg.databinding.OrderImageBinding
import com.app.tgtg.model.remote.order.Order
import image.RemoteImage
import rating.RatingStars
import state.StateAction
import theme.AppColors
import theme.AppTypography
import theme.Spacing
import widgets.OrderCard

@Composable
fun ColumnScope.OrderCardContent(
    onSelect: (Int) -> Unit,
    focusedState: MutableState<Boolean>,
    order: Order,
    imageUrl: String?,
    isImageVisible: MutableState<Boolean>,
    showBadge: MutableState<Boolean>,
    badgeText: MutableIntState,
    showHeart: MutableState<Boolean>,
    subtitle: String?,
    showRating: MutableState<Boolean>,
    showTitle: MutableState<Boolean>,
    titleText: MutableState<String>,
    showAction: MutableState<Boolean>
) {

    // The semantics properties are remembered with no keys, so they stay bound to the focusedState
    // seen on first composition, while the click wrapper is rebuilt whenever onSelect changes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.xLarge)
            .semantics(mergeDescendants = false, properties = remember { StateAction(focusedState, 11) })
            .clickable(onClick = remember(onSelect) { SelectAction(2, onSelect) })
    ) {

        // Box stacks its children, so when both the image and the binding view are visible they
        // overlap in the same spot rather than sitting side by side.
        Box(modifier = Modifier.wrapContentSize().align(Alignment.CenterVertically)) {

            if (isImageVisible.value) {
                // The placeholder drawable id is picked by order.isDonation.
                RemoteImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.clip(CircleShape).size(48.dp),
                    placeholder = painterResource(if (order.isDonation) 2131231044 else 2131231172),
                    contentScale = ContentScale.Crop
                )

                // Badge drawn over the bottom-end corner of the image
                if (showBadge.value) {
                    // The badge can only appear while the image is visible, because it sits inside
                    // that branch. badgeText holds a drawable resource id for painterResource, not
                    // text, and Color.Unspecified keeps the icon's own colors.
                    Icon(
                        painter = painterResource(badgeText.intValue),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp).align(Alignment.BottomEnd),
                        tint = Color.Unspecified
                    )
                }
            }

            if (showHeart.value) {
                // The update object is remembered per imageUrl, so a new URL produces a new update
                // object while the inflated view is kept.
                AndroidViewBinding(
                    factory = OrderImageBinding::inflate,
                    modifier = Modifier.height(45.dp).width(45.dp),
                    update = remember(imageUrl) { ImageBindingUpdate(imageUrl, 2) }
                )
            }
        }

        Spacer(Modifier.size(Spacing.xLarge))

        // weight(1f) gives this column all the width left after the image box and spacer, so the
        // one-line texts below ellipsize at that width.
        Column(modifier = Modifier.weight(1f).align(Alignment.CenterVertically)) {

            // subtitle is a plain nullable String, not a state, so it is shown whenever the caller
            // passes a non-null value.
            if (subtitle != null) {

                Text(
                    text = subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.subtitle
                )
            }

            if (showRating.value) {

                // A null overallRating is passed as 0.
                RatingStars(
                    rating = order.overallRating ?: 0,
                    modifier = Modifier.padding(top = Spacing.small)
                )
            }

            if (showTitle.value) {

                Text(
                    text = titleText.value,
                    modifier = Modifier.fillMaxWidth().padding(top = Spacing.xSmall),
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.body
                )
            }

            if (showAction.value) {

                // The card is given the order, two resource ids and its own remembered
                // SelectAction, rebuilt only when onSelect changes.
                OrderCard(
                    Modifier.fillMaxWidth().padding(top = Spacing.medium), order, 2132019232,
                    2132019231, remember(onSelect) { SelectAction(3, onSelect) }
                )
            }
        }
    }
}
