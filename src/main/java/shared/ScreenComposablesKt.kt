/*
 * Supplies Jetpack Compose building blocks for store, pickup, calendar and dietary-preference
 * screens, along with small View, drawable, logging and SQLite helpers used outside Compose. The
 * composables take their data and callbacks as parameters and hold almost no state. The exceptions
 * are remembered press, size and scroll state and the coroutine scopes they create.
 * PickupOptionsSection composes SectionTitle, SectionDescription and ShowMoreButton, and
 * DietaryPreferencesScreen emits one PreferenceButton per preference value. logDebug and logError
 * both build their tag through buildLogTag, and ensureTableSchema reads existing columns through
 * getTableColumns. checkPriority and priorityToName accept the same four priority values, and
 * toTriState and byteToBoolean map between nullable booleans and the bytes -1, 1 and 0.
 */
@file:JvmName("ScreenComposablesKt")

package shared

import analytics.Monitor
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Outline
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.l0_2
import attach.AttachListener
import buttons.ContinueButton
import com.app.tgtg.model.remote.ParcelPickupOptionId
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoResponse
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import common.StoreLogo
import common.ViewFinder
import com.google.android.gms.common.internal.Preconditions.checkArgument
import com.google.android.material.circularreveal.CircularRevealWidget
import extensions.ViewExtensions
import app.util.DateFormatter as PickupTimeFormatter
import androidx.core.view.ViewCompat
import image.NetworkImage
import insets.ApplyInsetsListener
import kotlinx.coroutines.launch
import listener.ClickListener
import androidx.core.graphics.drawable.DrawableCompat
import state.ClickState
import theme.AppColors
import theme.AppTypography
import viewmodel.ActivityComponent
import views.StoreLogoView
import app.ui.util.WidgetUtils
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Lays out pickup details in a vertically scrolling column. While an item is selected it reads
 * viewModel's selectedOption, and otherwise it reads the first entry of pickupInfo's options.
 */
@Composable
fun PickupOptionsSection(viewModel: ActivityComponent) {
    val scrollState = rememberScrollState()
    // firstOption is null when pickupInfo or its options are null. When options is present it must
    // hold at least one entry, because get(0) on an empty list throws.
    val firstOption = viewModel.pickupInfo()?.options?.get(0)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(AppColors.surface)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The details branch needs both descriptions and titles to be non-empty for the chosen
        // source. For example, with an item selected whose option has titles but no descriptions,
        // the card below is shown instead.
        val hasDetails = if (viewModel.selectedItem() != null) {
            !viewModel.selectedOption?.descriptions.isNullOrEmpty() &&
                !viewModel.selectedOption?.titles.isNullOrEmpty()
        } else {
            !viewModel.pickupInfo()?.options?.get(0)?.descriptions.isNullOrEmpty() &&
                !viewModel.pickupInfo()?.options?.get(0)?.titles.isNullOrEmpty()
        }
        if (hasDetails) {
            // The lists prefer selectedOption whenever it has them, even if no item is selected,
            // and only then fall back to the first option. An empty list remains only if both
            // sources are null.
            val titles = viewModel.selectedOption?.titles
                ?: viewModel.pickupInfo()?.options?.get(0)?.titles
                ?: emptyList()
            val descriptions = viewModel.selectedOption?.descriptions
                ?: viewModel.pickupInfo()?.options?.get(0)?.descriptions
                ?: emptyList()
            // Each title is paired with the description at the same index, so descriptions must
            // hold at least as many entries as titles. For example, two titles emit title0,
            // description0, title1, description1.
            for (index in 0 until titles.size) {
                SectionTitle(titles[index])
                SectionDescription(descriptions[index])
            }
            // The 32dp bottom gap is added only after the detail sections, not after the fallback
            // card.
            Spacer(modifier = Modifier.height(32.dp))
        } else {
            // Without details, a single elevated card shows firstOption through
            // PickupInfoCardContent, whether or not an item is selected.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.surface),
                elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
            ) {
                PickupInfoCardContent(viewModel, firstOption)
            }
        }
        // The two link checks are independent. When both selectedOption and the first option have
        // showLink set, two show-more blocks appear, each calling its own view-model method.
        if (viewModel.selectedOption?.showLink == true) {
            ShowMoreButton(onClick = { viewModel.showSelectedOptionDetails() })
        }
        if (firstOption?.showLink == true) {
            ShowMoreButton(onClick = { viewModel.showFirstOptionDetails() })
        }
    }
}

/**
 * Body text for one pickup section, inset 16dp at the sides and 12dp below the SectionTitle that
 * precedes it.
 */
@Composable
fun SectionDescription(textRes: Int) {
    Text(
        text = stringResource(textRes),
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .fillMaxWidth(),
        color = AppColors.textPrimary,
        style = AppTypography.body
    )
}

@Composable
fun ConfirmDialog(confirm: () -> Unit, dismiss: () -> Unit) {
    // Back press and outside taps are enabled, but onDismissRequest does nothing. The dialog
    // therefore stays until the caller stops composing ConfirmDialog. usePlatformDefaultWidth
    // false lets the content choose its own width.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        ConfirmDialogContent(confirm, dismiss)
    }
}

@Composable
fun EmptyStateMessage(
    modifier: Modifier = Modifier
) {
    // The testTag lets UI tests locate this message column by the name "Content".
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .testTag("Content")
    ) {
        Text(
            text = stringResource(2132017456),
            color = AppColors.textPrimary,
            style = AppTypography.title
        )
        Text(
            text = stringResource(2132017457),
            modifier = Modifier.padding(top = 12.dp),
            color = AppColors.textPrimary,
            style = AppTypography.body
        )
    }
}

/**
 * cornerSize is used as the alpha of both the header background and the store name, and topPadding
 * is the alpha of the pickup-interval line. With cornerSize 0 the background and name become
 * invisible, yet they still take up their layout space.
 */
@Composable
fun StoreDetailHeader(
    modifier: Modifier = Modifier,
    item: CharityItem,
    cornerSize: Float,
    topPadding: Float,
    onBackPressed: () -> Unit
) {
    // The background is applied before statusBarsPadding, so the tinted area also extends behind
    // the status bar.
    Row(
        modifier = modifier
            .background(SolidColor(AppColors.headerBackground), alpha = cornerSize)
            .statusBarsPadding()
            .fillMaxWidth()
    ) {
        // The clip comes before clickable, so both the round shape and the touch ripple stay
        // inside the 40dp circle.
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .padding(16.dp)
                .width(40.dp)
                .height(40.dp)
                .clip(CircleShape)
                .clickable { onBackPressed() },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(2131231224),
                contentDescription = "ArrowBack",
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
            )
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            // A null storeNameAndBranch becomes an empty string, so the text and its padding still
            // take part in the layout.
            Text(
                text = item.store.storeNameAndBranch ?: "",
                modifier = Modifier
                    .padding(top = 24.dp, end = 16.dp)
                    .wrapContentWidth()
                    .alpha(cornerSize),
                color = AppColors.textPrimary,
                style = AppTypography.headline
            )
            // The pickup interval is formatted with the current context and inserted as the single
            // argument of the string resource.
            Text(
                text = stringResource(
                    2132017496,
                    PickupTimeFormatter.formatInterval(LocalContext.current, item.pickupInterval)
                ),
                modifier = Modifier
                    .padding(top = 4.dp, end = 16.dp)
                    .wrapContentWidth()
                    .alpha(topPadding)
                    .padding(bottom = 16.dp)
                    .testTag("PickupInterval"),
                color = AppColors.textPrimary,
                style = AppTypography.body
            )
        }
    }
}

@Composable
fun CounterBadge(count: Int, modifier: Modifier = Modifier) {
    // A pill-shaped badge: the 14dp corners on a short single-line label round the ends fully.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.counterBackground)
            .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        // count is passed twice: once as the quantity that picks the plural form, and once as the
        // format argument. For example, 1 selects the singular wording and 3 the plural, each
        // filled in with its number.
        Text(
            text = pluralStringResource(2131886097, count, count),
            color = AppColors.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.label
        )
    }
}

@Composable
fun CalendarDayCell(
    modifier: Modifier = Modifier,
    day: Date,
    selected: Boolean,
    inRange: Boolean
) {
    // Both formatters use the default locale and are created anew on every recomposition. "E"
    // gives the abbreviated weekday and "dd" a two-digit day, so the 5th prints as "05".
    val formatDay = SimpleDateFormat("E", Locale.getDefault())
    val formatDate = SimpleDateFormat("dd", Locale.getDefault())

    // When inRange flips, both colors animate over 350 ms instead of switching at once. selected
    // changes only the text style, to the emphasized caption.
    val bgColor by animateColorAsState(
        targetValue = if (inRange) AppColors.primary else AppColors.dayBackground,
        animationSpec = tween(350),
        label = "BackgroundColor"
    )
    val textColor by animateColorAsState(
        targetValue = if (inRange) AppColors.surface else AppColors.textPrimary,
        animationSpec = tween(350),
        label = "TextColor"
    )
    Column(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .background(bgColor, RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Center
    ) {
        // Weekday and day number are stacked on two lines inside one centered Text, joined by a
        // newline.
        Text(
            text = "${formatDay.format(day)}\n${formatDate.format(day)}",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = textColor,
            textAlign = TextAlign.Center,
            style = if (selected) AppTypography.captionEmphasized else AppTypography.caption
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreDetailsSheet(
    sheetState: SheetState,
    title: String?,
    name: String,
    address: String,
    date: String,
    isOpen: Boolean,
    onFindStoreClicked: () -> Unit,
    onHide: () -> Unit
) {
    // The scope is created here and passed on with sheetState to StoreDetailsSheetContent. Any
    // coroutine launched through it is cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = { onHide() },
        sheetState = sheetState,
        containerColor = AppColors.surface
    ) {
        StoreDetailsSheetContent(
            title,
            name,
            address,
            date,
            isOpen,
            scope,
            sheetState,
            onHide,
            onFindStoreClicked
        )
    }
}

/**
 * The left chevron calls monthPrev and the right one calls monthNext. Both default to no-ops, so a
 * caller can show a range without navigation.
 */
@Composable
fun DateRangeSelector(
    modifier: Modifier = Modifier,
    rangeTitle: Int,
    firstDay: String,
    lastDay: String,
    monthNext: () -> Unit = {},
    monthPrev: () -> Unit = {}
) {
    Row(modifier = modifier) {
        Image(
            painter = painterResource(2131231692),
            contentDescription = "ChevronLeft",
            modifier = Modifier
                .padding(start = 8.dp)
                .width(40.dp)
                .height(40.dp)
                .clickable { monthPrev() }
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        ) {
            // rangeTitle is passed as a format argument to the string resource, not as a resource
            // id of its own.
            Text(
                text = stringResource(2132017513, rangeTitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 56.dp),
                color = AppColors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.captionEmphasized
            )
            // firstDay and lastDay are shown exactly as given, joined by " - ", with no formatting
            // here.
            Text(
                text = "$firstDay - $lastDay",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 56.dp),
                color = AppColors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.caption
            )
        }
        Image(
            painter = painterResource(2131231695),
            contentDescription = "ChevronRight",
            modifier = Modifier
                .padding(end = 8.dp)
                .width(40.dp)
                .height(40.dp)
                .clickable { monthNext() }
        )
    }
}

@Composable
fun SectionFooter() {
    // A rounded notice box inset 16dp from the screen sides, holding a single caption.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .background(AppColors.noticeBackground, RoundedCornerShape(4.dp))
    ) {
        Text(
            text = stringResource(2132017649),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            color = AppColors.textPrimary,
            style = AppTypography.caption
        )
    }
}

@Composable
fun ClickStateIcon(state: ClickState, onClick: () -> Unit) {
    // The when is exhaustive over ClickState, so adding a constant forces a choice here. CLICKED
    // and FIRST_MOVED share one icon.
    val iconRes = when (state) {
        ClickState.DEFAULT -> 2131231015
        ClickState.CLICKED, ClickState.FIRST_MOVED -> 2131231014
    }
    // RoundedCornerShape(60) is given as a percentage, and the clip before clickable keeps the
    // ripple inside the rounded icon.
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier
            .clip(RoundedCornerShape(60))
            .clickable { onClick() }
    )
}

@Composable
fun PreferenceButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // isPressed is only ever set to true. After the first tap, the button keeps its highlighted
    // colors for as long as this composition remembers the state.
    var isPressed by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Container and text colors swap with the default animation spec, so pressing fills the button
    // with the primary color and turns the text to the surface color.
    val containerColor by animateColorAsState(
        targetValue = if (isPressed) AppColors.primary else AppColors.surface,
        label = ""
    )
    val textColor by animateColorAsState(
        targetValue = if (isPressed) AppColors.surface else AppColors.primary,
        label = ""
    )
    Button(
        onClick = {
            scope.launch {
                isPressed = true
                onClick()
            }
        },
        modifier = modifier
            .padding(end = 8.dp, bottom = 8.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
        border = BorderStroke(1.dp, AppColors.primary)
    ) {
        Text(text = text, color = textColor)
    }
}

/**
 * Shows every DietaryPreferences value except NOT_SPECIFIED as a full-width button. NOT_SPECIFIED
 * is reached only through the continue button at the bottom.
 */
@Composable
fun DietaryPreferencesScreen(
    update: (DietaryPreferences) -> Unit,
    trackEvent: (DietaryPreferences) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the scrolling list all the height the ContinueButton does not need, so
        // the button stays pinned below the list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(start = 48.dp, top = 56.dp, end = 48.dp, bottom = 16.dp)
        ) {
            // map is used only for its side effect of emitting buttons, and the returned list is
            // discarded. Each button calls trackEvent before update.
            DietaryPreferences.values()
                .filter { it != DietaryPreferences.NOT_SPECIFIED }
                .map { preference ->
                    PreferenceButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(preference.res),
                        onClick = {
                            trackEvent(preference)
                            update(preference)
                        }
                    )
                }
        }
        ContinueButton(
            Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 40.dp),
            true,
            {
                // Continuing without a choice records and applies NOT_SPECIFIED, in the same order
                // a preference button uses.
                trackEvent(DietaryPreferences.NOT_SPECIFIED)
                update(DietaryPreferences.NOT_SPECIFIED)
            }
        )
    }
}

@Composable
fun AddressRow(address: String, onClick: () -> Unit) {
    // The clickable sits on the outer column, so the whole row, including the divider, responds to
    // a tap.
    Column(modifier = Modifier.clickable { onClick() }) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(end = 16.dp)
            ) {
                Row {
                    Image(
                        painter = painterResource(2131231303),
                        contentDescription = null,
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                    )
                    Text(
                        text = address,
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .wrapContentWidth(),
                        color = AppColors.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.body
                    )
                }
                // The 20dp start padding lines the caption up under the address text: the 16dp
                // icon plus the text's 4dp start padding.
                Text(
                    text = stringResource(2132018280),
                    modifier = Modifier
                        .padding(start = 20.dp, top = 4.dp)
                        .wrapContentWidth(),
                    color = AppColors.secondaryText,
                    style = AppTypography.caption
                )
            }
            // The chevron is aligned to the end of the same box, and rotate(-90f) turns it a
            // quarter turn counter-clockwise.
            Image(
                painter = painterResource(2131231093),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .width(24.dp)
                    .height(24.dp)
                    .rotate(-90f)
            )
        }
        HorizontalDivider(color = AppColors.separator)
    }
}

/**
 * A hero header that stacks, in draw order: the cover image, a gradient, an extra overlay while
 * unavailable, back and favorite buttons, and a bottom block with the stock badge and store.
 */
@Composable
fun FlashSaleHeader(
    modifier: Modifier = Modifier,
    topInset: Dp,
    isAvailable: Boolean,
    item: SeltaRiaItem,
    isFavorite: Boolean,
    contentAlpha: Float,
    onFavoriteClick: () -> Unit,
    onBackPressed: () -> Unit
) {
    Box(modifier = modifier) {
        NetworkImage(item.information.coverPicture.currentUrl, null, null, ContentScale.Crop)
        // The gradient is drawn over the image and before the unavailable overlay, so when the
        // item is unavailable both layers stack.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(Color(0x05171414), Color(0x80252626))))
        )
        if (!isAvailable) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.overlay)
            )
        }
        // Both top buttons sit 8dp below the given inset. For example, topInset 24dp places them
        // at 32dp.
        val buttonTop = 8.dp + topInset
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = buttonTop)
                .width(40.dp)
                .height(40.dp)
                .align(Alignment.TopStart)
                .background(AppColors.surface, CircleShape)
                .clip(CircleShape)
                .clickable { onBackPressed() },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(2131231224),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
            )
        }
        Box(
            modifier = Modifier
                .padding(top = buttonTop, end = 16.dp)
                .width(40.dp)
                .height(40.dp)
                .align(Alignment.TopEnd)
                .background(AppColors.surface, CircleShape)
                .clip(CircleShape)
                .clickable { onFavoriteClick() },
            contentAlignment = Alignment.Center
        ) {
            // The favorite icon is chosen from isFavorite on each recomposition, and the caller
            // owns that flag.
            Image(
                painter = painterResource(if (isFavorite) 2131231719 else 2131231722),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(16.dp)
                .alpha(contentAlpha)
        ) {
            // The displayed count is capped: itemsAvailable 7 shows "5+", 5 shows "5" and 3 shows
            // "3". An unavailable item uses a different string and the sold-out badge colors.
            val badgeText = if (isAvailable) {
                stringResource(
                    2132019479,
                    if (item.itemsAvailable > 5) "5+" else item.itemsAvailable.toString()
                )
            } else {
                stringResource(2132018048)
            }
            Text(
                text = badgeText,
                modifier = Modifier
                    .wrapContentWidth()
                    .background(
                        if (isAvailable) AppColors.availableBadge else AppColors.soldOutBadge,
                        RoundedCornerShape(46.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = if (isAvailable) AppColors.availableBadgeText else AppColors.secondaryText,
                style = AppTypography.label
            )
            Row(
                modifier = Modifier.padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The factory creates the StoreLogoView once from the Android context. update
                // binds it again with item and isAvailable each time this code recomposes.
                AndroidView(
                    factory = ::StoreLogoView,
                    modifier = Modifier
                        .height(45.dp)
                        .width(45.dp),
                    update = { view -> view.bind(item, isAvailable) }
                )
                Text(
                    text = item.store.storeNameAndBranch ?: "",
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .wrapContentWidth(),
                    color = AppColors.surface,
                    style = AppTypography.storeName
                )
            }
        }
    }
}

/**
 * A help card with an image hanging above a primary-colored panel. Only the link text at the
 * bottom reacts to taps.
 */
@Composable
fun OrderHelpCard(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(modifier = modifier) {
        Image(
            painter = painterResource(2131231800),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 110.dp)
                .wrapContentWidth()
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(AppColors.primary, RoundedCornerShape(12.dp))
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            Text(
                text = stringResource(2132017189),
                color = AppColors.surface,
                style = AppTypography.cardTitle
            )
            Text(
                text = stringResource(2132017188),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .wrapContentWidth(),
                color = AppColors.surface,
                style = AppTypography.body
            )
            // composed gives each use of the element its own remembered interaction source.
            // indication null shows no ripple, and only this link text calls onClick.
            Text(
                text = stringResource(2132018046),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .wrapContentWidth()
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClick
                        )
                    },
                color = AppColors.surface,
                style = AppTypography.link
            )
        }
    }
}

/**
 * A section heading with 32dp above it, which separates consecutive title and description pairs in
 * PickupOptionsSection.
 */
@Composable
fun SectionTitle(textRes: Int) {
    Text(
        text = stringResource(textRes),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp),
        color = AppColors.textPrimary,
        style = AppTypography.sectionTitle
    )
}

/**
 * A headline-styled header with even 8dp vertical padding, unlike SectionTitle's 32dp top gap.
 */
@Composable
fun SectionHeader(textRes: Int) {
    Text(
        text = stringResource(textRes),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = AppColors.textPrimary,
        style = AppTypography.headline
    )
}

/**
 * RetryButton and ActionButton repeat the same modifier, shape and colors and differ only in their
 * label. A styling change made to one is not applied to the other.
 */
@Composable
fun RetryButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(start = 54.dp, top = 28.dp, end = 54.dp, bottom = 20.dp)
            .defaultMinSize(minHeight = 44.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)
    ) {
        RetryButtonLabel()
    }
}

@Composable
fun ActionButton(textRes: Int, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(start = 54.dp, top = 28.dp, end = 54.dp, bottom = 20.dp)
            .defaultMinSize(minHeight = 44.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)
    ) {
        Text(text = stringResource(textRes))
    }
}

/**
 * The whole row calls onHeaderClicked with item, without a ripple. selected is passed only to
 * StoreLogo.
 */
@Composable
fun StoreListItem(item: BasicItem, selected: Boolean, onHeaderClicked: (BasicItem) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onHeaderClicked(item) }
                )
            }
            .background(colorResource(2131100808))
            .padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 14.dp)
    ) {
        StoreLogo(item.store.logoPicture.currentUrl, selected)
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterVertically)
        ) {
            Text(
                text = item.store.storeName.toString(),
                color = AppColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.headline
            )
            Row(modifier = Modifier.padding(top = 4.dp, end = 8.dp)) {
                // Distance is formatted by ViewExtensions.formatDistance. A 16dp vertical divider
                // separates it from the street address, and both are single-line and ellipsized.
                Text(
                    text = ViewExtensions.formatDistance(item.distance),
                    color = AppColors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.caption
                )
                VerticalDivider(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .height(16.dp),
                    thickness = 1.dp,
                    color = AppColors.divider
                )
                Text(
                    text = item.store.storeLocation.address.streetAddress.toString(),
                    color = AppColors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.caption
                )
            }
        }
    }
}

/**
 * Shows a name on one line in the section-title style, ending with an ellipsis when it does not
 * fit.
 */
@Composable
fun NameText(name: String) {
    Text(
        text = name,
        color = AppColors.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTypography.sectionTitle
    )
}

/**
 * Only the second text is clickable. The first is a plain prompt above it.
 */
@Composable
fun ShowMoreButton(onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2132018126),
            modifier = Modifier.padding(top = 26.dp),
            color = AppColors.textPrimary,
            style = AppTypography.body
        )
        Text(
            text = stringResource(2132018127),
            modifier = Modifier
                .padding(top = 6.dp, bottom = 10.dp)
                .clickable { onClick() },
            color = AppColors.primary,
            style = AppTypography.link
        )
    }
}

/**
 * Dismissing the sheet calls onCloseList, the same callback handed to the content for its own
 * close action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("PickupOptionsSheet")
fun PickupOptionsSheet(
    response: ParcelMdoResponse?,
    selectedId: ParcelPickupOptionId?,
    sheetState: SheetState,
    onSelectPickupId: (ParcelPickupOptionId) -> Unit,
    onCloseList: () -> Unit
) {
    // The scroll state is remembered at this level and passed into the sheet content.
    val scrollState = rememberScrollState()
    ModalBottomSheet(
        onDismissRequest = onCloseList,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = AppColors.surface
    ) {
        PickupOptionsSheetContent(scrollState, onCloseList, response, selectedId, onSelectPickupId)
    }
}

@Composable
fun GradientHeader() {
    // size starts at 0 by 0, so the first draw uses endY 0. onSizeChanged then stores the measured
    // size, which recomposes the header so the gradient ends at its bottom edge. For example, at
    // 120 px high it ends at 120.
    var size by remember { mutableStateOf(IntSize(0, 0)) }
    Column(
        modifier = Modifier
            .background(
                Brush.verticalGradient(
                    listOf(AppColors.gradientStart, AppColors.surface),
                    startY = 0f,
                    endY = size.height.toFloat()
                )
            )
            .onSizeChanged { size = it }
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(2132017640),
                color = AppColors.primary,
                style = AppTypography.title
            )
            Image(painter = painterResource(2131231049), contentDescription = null)
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Builds two animators that run together: an ObjectAnimator moving the widget's RevealInfo toward
 * the target circle, and a platform circular reveal clipping the view. widget must be a View, or
 * the cast below throws, and it must already hold reveal info.
 */
fun createRevealAnimator(
    widget: CircularRevealWidget,
    centerX: Float,
    centerY: Float,
    endRadius: Float
): AnimatorSet {
    val revealAnimator = ObjectAnimator.ofObject(
        widget,
        CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
        CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
        CircularRevealWidget.RevealInfo(centerX, centerY, endRadius)
    )
    // The start radius is read from the widget's current reveal info. A null value throws
    // IllegalStateException before any platform animator is created.
    val info: CircularRevealWidget.RevealInfo = widget.getRevealInfo() ?: throw IllegalStateException(
        "Caller must set a non-null RevealInfo before calling this."
    )
    val startRadius = info.radius
    // The center is truncated to whole pixels for the platform call, so 10.7 becomes 10.
    val revealCircleAnimator = ViewAnimationUtils.createCircularReveal(
        widget as View,
        centerX.toInt(),
        centerY.toInt(),
        startRadius,
        endRadius
    )
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(revealAnimator, revealCircleAnimator)
    return animatorSet
}

/**
 * Wraps and mutates [drawable] when a [color] is given and applies [mode] to it, if set.
 * Without a [color] the drawable is returned as is, mutated below API 23.
 */
fun tintDrawable(
    drawable: Drawable?,
    color: ColorStateList?,
    mode: PorterDuff.Mode?
): Drawable? {
    // Read once here, this flag is used only in the branch without a color.
    val preMarshmallow = Build.VERSION.SDK_INT < Build.VERSION_CODES.M

    if (drawable == null) {
        return null
    }

    return if (color != null) {
        // The drawable is wrapped for layout direction and mutated, so the tint-mode change does
        // not reach other drawables that share its constant state.
        val wrappedDrawable = WidgetUtils.wrapDrawableForLayoutDirection(drawable).mutate()

        // set tint mode if there is one
        mode?.let { DrawableCompat.setTintMode(wrappedDrawable, it) }

        wrappedDrawable
    } else {
        if (preMarshmallow) {
            drawable.mutate()
        }
        // Without a color, the same instance that was passed in is returned, whatever the API
        // level.
        drawable
    }
}

/**
 * Logs [arg] formatted with [format] on debug level under the tag built from [tag].
 */
fun logDebug(arg: Any?, tag: String, format: String) {
    // The tag passes through buildLogTag so it fits the length limit. The format call runs only
    // when debug logging is enabled, so its cost is skipped otherwise.
    val logTag = tag.buildLogTag()
    if (Log.isLoggable(logTag, Log.DEBUG)) {
        Log.d(logTag, String.format(format, arg))
    }
}

/**
 * Applies the given [ClickListener] to the [View] as window insets listener, together with
 * the view's initial padding.
 */
fun View.applyPaddingListener(listener: ClickListener) {
    // The starting padding is recorded in fields a to d as start, top, end and bottom.
    // ViewCompat's relative start and end follow the layout direction.
    val initialPadding = l0_2()
    initialPadding.a = ViewCompat.getPaddingStart(this)
    initialPadding.b = paddingTop
    initialPadding.c = ViewCompat.getPaddingEnd(this)
    initialPadding.d = paddingBottom

    // ApplyInsetsListener receives both the listener and this padding snapshot, so insets handling
    // can start from the original padding each time.
    ViewCompat.setOnApplyWindowInsetsListener(
        this,
        ApplyInsetsListener(listener, initialPadding)
    )

    // request insets now if attached, otherwise once the view gets attached
    if (ViewCompat.isAttachedToWindow(this)) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(AttachListener(1))
    }
}

/**
 * Converts a dp value to its pixel size.
 */
fun dpToPx(context: Context, dp: Int): Float {
    // The result is an unrounded float. For example, 16 dp on a display with density 2.0 gives
    // 32f.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    )
}

/**
 * Logs the given message on error level under the tag built from [tag].
 */
fun logError(tag: String, message: String, exception: Exception?) {
    // The exception is passed to Log.e and may be null, in which case only the message is logged.
    val logTag = tag.buildLogTag()
    if (Log.isLoggable(logTag, Log.ERROR)) {
        Log.e(logTag, message, exception)
    }
}

/**
 * Returns the [Fragment] which this view belongs to.
 *
 * @throws IllegalStateException if the view has no fragment set
 */
fun View.requireFragment(): Fragment {
    return FragmentManager.findFragment(this)
}

/**
 * Returns the color of a [ColorDrawable], or on API 29+ the list of a [ColorStateListDrawable],
 * otherwise `null`.
 */
fun Drawable.toColorStateList(): ColorStateList? {
    return when {
        // A ColorDrawable becomes a list holding its single color for every state.
        this is ColorDrawable -> ColorStateList.valueOf(color)

        // The SDK check is evaluated first, so the ColorStateListDrawable type check never runs
        // below API 29.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q // API 29
                && this is ColorStateListDrawable -> colorStateList

        else -> null
    }
}

/**
 * The `android.R.id.content` group of this view's hierarchy, else the root view if it is a
 * [ViewGroup] other than this view, else `null`.
 */
val View?.contentView: ViewGroup?
    get() {
        if (this == null) {
            return null
        }
        // For a detached view, rootView is its topmost ancestor, or the view itself when it has no
        // parent.
        val rootView = this.rootView
        val contentView = rootView.findViewById<View>(android.R.id.content) as ViewGroup?

        return when {
            contentView != null -> contentView
            // Excluding the view itself keeps a parentless ViewGroup from being returned as its
            // own content group.
            rootView !== this && rootView is ViewGroup -> rootView
            else -> null
        }
    }

/**
 * Wraps the content view of this view's hierarchy in a [ViewFinder].
 *
 * @return the [ViewFinder] or `null`
 */
fun View?.wrapContentGroup(): ViewFinder? {
    // Returns null when the receiver is null or when contentView finds no group.
    return this.contentView?.let { ViewFinder(it) }
}

/**
 * Builds the tag with the `TRuntime.` prefix. Below API 26 the tag is trimmed to 23 characters.
 *
 * @return the logTag
 */
fun String.buildLogTag(): String {
    // Before API 26, Log.isLoggable rejects tags longer than 23 characters. Since "TRuntime."
    // takes 9, only 14 tag characters remain. For example, "RevealAnimatorHelper" becomes
    // "TRuntime.RevealAnimator".
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        val fullTag = "TRuntime.$this"
        return if (fullTag.length > 23) fullTag.substring(0, 23) else fullTag
    }
    return "TRuntime.$this"
}

/**
 * Return `true` if the layout direction of this [View] is right-to-left, otherwise `false`.
 *
 * @return true on rtl layout
 */
fun View.isRtl(): Boolean {
    return ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL
}

/**
 * Maps the `Int` to the [PorterDuff.Mode].
 *
 * @param defaultMode if the given `Int` doesn't match a [PorterDuff.Mode] the default will be used
 * @return the matching [PorterDuff.Mode] or the default
 */
fun Int.toPorterDuffMode(defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
    // Only these six integers are matched exactly. Every other value returns defaultMode, which
    // may itself be null.
    return when (this) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> defaultMode
    }
}

/**
 * From API 30, setPath accepts any path. On API 29, setConvexPath is attempted and its
 * IllegalArgumentException is swallowed. Below that, only a convex path is applied, and any other
 * path leaves the outline unchanged.
 */
fun Outline.setOutlinePath(path: Path) {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> setPath(path)

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> try {
            setConvexPath(path)
        } catch (rE: IllegalArgumentException) {
            // intentional ignore
        }

        // Below API 29, a non-convex path is skipped without an exception and the outline keeps
        // its previous shape.
        path.isConvex -> setConvexPath(path)
    }
}

/**
 * Sets the given tint color on the [Drawable]; a color of 0 clears the tint.
 *
 * On API 21 a color filter is used instead of a tint.
 *
 * @param tintColor the color
 */
fun Drawable.setTintColor(tintColor: Int) {
    // TYPE_NULL is 0, so passing the color value 0 (fully transparent black) clears the tint
    // instead of applying it.
    val hasTint = tintColor != TypedValue.TYPE_NULL

    when (Build.VERSION.SDK_INT) {
        // The check compares for equality, so only API 21 itself takes the color-filter branch,
        // and API 22 and later use DrawableCompat.
        Build.VERSION_CODES.LOLLIPOP -> {
            if (hasTint) {
                setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
            } else {
                colorFilter = null
            }
        }
        else -> {
            if (hasTint) {
                DrawableCompat.setTint(this, tintColor)
            } else {
                DrawableCompat.setTintList(this, null)
            }
        }
    }
}

/**
 * Resolves attrId against the Animation_Activity style and returns -1 when it has no resource. The
 * TypedArray is recycled before returning and must not be used afterwards.
 */
fun Context.getResourceIdFromAttr(attrId: Int): Int {
    val styledAttributes =
        obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attrId))
    val resourceId = styledAttributes.getResourceId(0, -1)
    styledAttributes.recycle()

    return resourceId
}

/**
 * null maps to -1, true to 1 and false to 0. byteToBoolean reverses 0 and 1 and turns -1 back into
 * null.
 */
fun Boolean?.toTriState(): Byte {
    return when (this) {
        null -> -1
        true -> 1
        false -> 0
    }
}

/**
 * Maps an ordinal from 0 to 5 to the values 1 to 6; any other ordinal gives 1.
 */
fun ordinalToValue(ordinal: Int): Int {
    // For example, ordinal 3 matches value 4, since 4 - 1 == 3. Ordinals 6 and -1 match nothing
    // and fall through to 1, the same result as ordinal 0.
    val values = intArrayOf(1, 2, 3, 4, 5, 6)
    for (value in values) {
        if (value - 1 == ordinal) {
            return value
        }
    }
    return 1
}

/**
 * Returns the table's column names as a set without reading any rows. The cursor is closed in
 * finally, even if reading the names throws.
 */
fun SQLiteDatabase.getTableColumns(tableName: String): HashSet<String> {
    val result = HashSet<String>()
    // Use LIMIT 0 to fetch column names only
    val cursor: Cursor = rawQuery("SELECT * FROM $tableName LIMIT 0", null)
    try {
        Collections.addAll(result, *cursor.columnNames)
    } finally {
        cursor.close()
    }
    return result
}

/**
 * Removes read and write permission for everyone, then grants both back to the owner only, leaving
 * the file accessible to its owner alone. Each failed step is logged through the error logger, and
 * the remaining steps still run.
 */
fun Monitor.restrictDatabasePermissions(db: SQLiteDatabase) {
    val databasePath = db.path
    val measurementFlag = com.google.android.gms.internal.measurement.K_2.d
    val databaseFile = File(databasePath)
    val readableOff = databaseFile.setReadable(/* readable= */ false, /* ownerOnly= */ false)
    val logger = error
    if (!readableOff) {
        logger.log("Failed to turn off database read permission")
    }
    if (!databaseFile.setWritable(
            /* writable= */ false,
            /* ownerOnly= */ false
        )
    ) {
        logger.log("Failed to turn off database write permission")
    }
    if (!databaseFile.setReadable(
            /* readable= */ true,
            /* ownerOnly= */ true
        )
    ) {
        logger.log("Failed to turn on database read permission for owner")
    }
    if (!databaseFile.setWritable(
            /* writable= */ true,
            /* ownerOnly= */ true
        )
    ) {
        logger.log("Failed to turn on database write permission for owner")
    }
}

/**
 * Creates [tableName] if it doesn't exist, checks the required columns, adds missing
 * extra columns (pairs of column name and SQL) and logs any unexpected columns.
 */
fun Monitor.ensureTableSchema(
    db: SQLiteDatabase,
    tableName: String,
    tableCreateSql: String,
    requiredRawColumns: String,
    extraColumns: Array<String>?
) {
    // tableExists stays false if the master-table query throws, so the create statement below
    // still runs.
    val logger = error
    var tableExists = false
    var cursor: Cursor? = null
    try {
        cursor = db.query(
            "SQLITE_MASTER", arrayOf("name"),
            "name=?", arrayOf(tableName), null, null, null
        )
        // moveToFirst is true only when at least one row named tableName exists in SQLITE_MASTER.
        tableExists = cursor.moveToFirst()
    } catch (e: SQLiteException) {
        logger.log("Error querying for table", tableName, e)
    } finally {
        cursor?.close()
    }

    if (!tableExists) {
        db.execSQL(tableCreateSql)
    }

    // Verify table schema
    try {
        val existingColumns: HashSet<String> = db.getTableColumns(tableName)
        // dropLastWhile removes only trailing empty entries. "id,name," gives id and name, and an
        // empty string gives no required columns at all.
        val requiredColumns = requiredRawColumns.split(",").dropLastWhile { it.isEmpty() }

        for (column in requiredColumns) {
            // remove both checks a column and consumes it. Whatever is left afterwards was neither
            // required nor listed as an extra column.
            if (!existingColumns.remove(column)) {
                throw SQLiteException("Table $tableName is missing required column: $column")
            }
        }
        if (extraColumns != null) {
            var i = 0
            // extraColumns holds pairs of column name then SQL, so it needs an even length because
            // i + 1 is read. For example, a pair of note and an ADD COLUMN statement runs that
            // statement only when note is missing.
            while (i < extraColumns.size) {
                if (!existingColumns.remove(extraColumns[i])) {
                    db.execSQL(extraColumns[i + 1])
                }
                i += 2
            }
        }
        // Leftover columns are only logged, never dropped. Their names are joined with ", " into
        // one message.
        if (!existingColumns.isEmpty()) {
            logger.log(
                "Table has extra columns. table, columns",
                tableName, TextUtils.join(", ", existingColumns)
            )
        }
    } catch (e: SQLiteException) {
        // Any SQLiteException, including the missing-column one thrown above, is logged as a
        // warning and rethrown to the caller. The message is the same whether or not the table was
        // just created.
        warning.log(tableName, "Failed to verify columns on table that was just created")
        throw e
    }
}

/**
 * Accepts exactly 100, 102, 104 and 105, the values priorityToName names. checkArgument throws
 * IllegalArgumentException for any other value, with the priority formatted into the message.
 */
fun checkPriority(priority: Int) {
    val isPriorityValid = when (priority) {
        100,
        102,
        104,
        105 -> true

        else -> false
    }
    checkArgument(
        isPriorityValid,
        "priority %d must be a Priority.PRIORITY_* constant", priority
    )
}

/**
 * Only 0 and 1 map to booleans. Any other byte, including the -1 written by toTriState, gives
 * null.
 */
fun Byte.byteToBoolean(): Boolean? =
    when (this.toInt()) {
        0 -> false
        1 -> true
        else -> null
    }

/**
 * Unlike checkPriority, an unknown value throws IllegalArgumentException with no message.
 */
fun Int.priorityToName(): String {
    return when (this) {
        100 -> "HIGH_ACCURACY"
        102 -> "BALANCED_POWER_ACCURACY"
        104 -> "LOW_POWER"
        105 -> "PASSIVE"
        else -> throw IllegalArgumentException()
    }
}

/**
 * Returns the bounds of [target] relative to the screen position of [parent].
 */
fun getRelativeBounds(parent: View, target: View): Rect {
    // Both positions are taken on screen and subtracted. For example, a 40 by 20 target at 150,300
    // inside a parent at 100,200 gives Rect(50, 100, 90, 120).
    val targetLocation = IntArray(2)
    target.getLocationOnScreen(targetLocation)
    val targetX = targetLocation[0]
    val targetY = targetLocation[1]
    val parentLocation = IntArray(2)
    parent.getLocationOnScreen(parentLocation)
    val parentX = parentLocation[0]
    val parentY = parentLocation[1]
    val left = targetX - parentX
    val top = targetY - parentY
    val right = target.width + left
    val bottom = target.height + top
    return Rect(left, top, right, bottom)
}

/**
 * Null is a no-op, and only IOException is swallowed. Runtime exceptions thrown by close still
 * propagate.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
        }
    }
}

/** A store's address; tapping the row runs [onClick] (e.g. opens directions). */
fun StoreAddressRow(address: String, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.components.callComposable(composer, changed) {
        // clickable comes before padding, so the whole padded row, not just the text, is the tap
        // target.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(address, style = AppTypography.bodyEmphasized, color = AppColors.accentText)
        }
    }

/** An icon button drawn from [state]: highlighted while active, greyed out and inert while disabled. */
fun StatefulIconButton(state: icons.IconState, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.components.callComposable(composer, changed) {
        // With isEnabled false the IconButton ignores taps. The tint depends only on isActive,
        // independently of isEnabled.
        androidx.compose.material3.IconButton(onClick = onClick, enabled = state.isEnabled) {
            androidx.compose.material3.Icon(
                painter = painterResource(state.iconRes),
                contentDescription = state.contentDescription,
                tint = if (state.isActive) AppColors.accentText else AppColors.TextSecondary,
            )
        }
    }

/** The app's name as a screen's header, below the status bar. */
fun HeaderSection(composer: androidx.compose.runtime.Composer, changed: Int) = app.ui.components.callComposable(composer, changed) {
    // statusBarsPadding is applied before the 16dp padding, so the title sits 16dp below the
    // status-bar inset.
    Text(
        stringResource(com.app.tgtg.R.string.app_name),
        style = AppTypography.Title,
        modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(16.dp),
    )
}

/** The rule and spacing closing a screen. */
fun FooterSection(composer: androidx.compose.runtime.Composer, changed: Int) = app.ui.components.callComposable(composer, changed) {
    // A divider followed by a 16dp gap, laid out full width at the end of a screen.
    Column(Modifier.fillMaxWidth()) {
        HorizontalDivider()
        Spacer(Modifier.height(16.dp))
    }
}
