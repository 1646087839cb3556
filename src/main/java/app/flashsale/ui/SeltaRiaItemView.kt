/*
 * Renders the item screen: a toolbar that collapses as the body scrolls, a scrollable body with
 * address, details, allergy button and description, a reserve button below it, a one-time tooltip
 * and a loading overlay. Remembered states for insets, time left, availability and tooltip
 * visibility go to a SeltaRiaItemEffect started per item, and the layout reads them back. Scroll
 * position is copied into the saveable ToolbarState each composition and becomes the toolbar's
 * height and collapse fraction. hideTooltip stores the per-user flag that stops the tooltip being
 * composed again.
 */
@file:JvmName("SeltaRiaItemView")
package app.flashsale.ui

import A.p_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.flashsale.components.SeltaRiaItemDetails
import app.flashsale.components.SeltaRiaToolbar
import app.ui.loading.LoadingOverlay as ProgressOverlay
import app.ui.description.SeltaRiaItemDescription
import app.ui.item.AllergyInfoButton
import app.ui.item.ReserveButton
import app.ui.store.StoreAddressRow
import app.ui.toolbar.ToolbarState
import app.util.DateFormatter
import app.ui.util.intPxToDp
import app.ui.util.pxToDp
import app.userstate.AppPreferences
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlinx.coroutines.flow.StateFlow

val minToolbarHeight: Dp = 80.dp
val maxToolbarHeight: Dp = 320.dp

@Composable
fun SeltaRiaItemCard(
    item: SeltaRiaItem,
    isFavorite: Boolean,
    isLoading: Boolean,
    margins: StateFlow<*>,
    onFavoritesClick: () -> Unit,
    startReserve: (SeltaRiaItem) -> Unit,
    goToStoreView: () -> Unit,
    showAllergyInfo: () -> Unit,
    trackOnClick: (Int) -> Unit,
    onBackPressed: () -> Unit,
    trackOnClickExpandBanner: (String, Boolean) -> Unit
) {
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val topInset = remember { mutableIntStateOf(0) }
    val bottomInset = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // In pixels for the current density; at density 2.0 this is 160..640.
    val toolbarHeightRange = with(density) { IntRange(minToolbarHeight.roundToPx(), maxToolbarHeight.roundToPx()) }
    // Restored through ToolbarState.Saver; the range is used only when there is no saved state to
    // restore.
    val toolbarState = rememberSaveable(saver = ToolbarState.Saver) { ToolbarState(toolbarHeightRange) }
    toolbarState.scrollOffset.intValue = scrollState.value
    val showTooltip = remember { mutableStateOf(false) }
    val timeLeft = remember { mutableStateOf("") }
    val isAvailable = remember { mutableStateOf(true) }
    // Null when the pickup interval has no end.
    val pickupEnd = item.pickupInterval.intervalEnd?.let { DateFormatter.toEpochMillis(it) }
    val now = System.currentTimeMillis()
    // Keyed on item: a new item cancels the running effect and starts one with the pickupEnd and
    // now captured in that composition.
    LaunchedEffect(item) {
        SeltaRiaItemEffect(
            item, pickupEnd, now, isAvailable, scope, timeLeft, showTooltip, margins, topInset, bottomInset
        ).run()
    }

    Box(modifier = Modifier.padding(bottom = intPxToDp(bottomInset.intValue))) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The toolbar shrinks by the scroll offset, kept within its height range
            SeltaRiaToolbar(
                Modifier.fillMaxWidth().height(
                    pxToDp(
                        (toolbarState.maxHeight.toFloat() - toolbarState.scrollOffset.intValue)
                            .coerceIn(toolbarState.minHeight.toFloat(), toolbarState.maxHeight.toFloat())
                    )
                ),
                isAvailable.value,
                intPxToDp(topInset.intValue),
                1 - (toolbarState.maxHeight - (toolbarState.maxHeight.toFloat() - toolbarState.scrollOffset.intValue)
                    .coerceIn(toolbarState.minHeight.toFloat(), toolbarState.maxHeight.toFloat())) /
                    toolbarState.collapseDistance,
                item,
                isFavorite,
                timeLeft.value,
                remember(onFavoritesClick, trackOnClick) { TrackedClick(onFavoritesClick, trackOnClick) },
                { onBackPressed() },
                trackOnClickExpandBanner
            )
            // Scrolling this column changes scrollState, which drives the toolbar height above.
            Column(modifier = p_2.O(Modifier.fillMaxWidth()).verticalScroll(scrollState)) {
                // A null street address is shown as an empty string.
                val streetAddress = item.pickupLocation.address.streetAddress ?: ""
                StoreAddressRow(
                    streetAddress,
                    remember(trackOnClick, goToStoreView) { TrackedClick(trackOnClick, goToStoreView) }
                )
                SeltaRiaItemDetails(item = item)
                AllergyInfoButton({ showAllergyInfo() })
                SeltaRiaItemDescription(item = item)
            }
            // Placed outside the scrolling column, so it stays below the body while the body
            // scrolls.
            ReserveButton(a_2.l(Modifier.fillMaxWidth()), isAvailable.value, { startReserve(item) })
        }

        val preferences = AppPreferences.getPreferences()
        val tooltipKey = AppPreferences.getUserKey()
        // Read during composition; prefixing with the user key keeps the flag separate for each
        // user until hideTooltip stores true.
        if (!preferences.getBoolean("${tooltipKey}isSeltaRiaTooltipShown", false)) {
            // Fades in over 500 ms after a 500 ms delay and fades out over 500 ms.
            AnimatedVisibility(
                visible = showTooltip.value,
                enter = fadeIn(tween(500, 500)),
                exit = fadeOut(tween(500))
            ) {
                SeltaRiaTooltip(isAvailable, timeLeft, item, trackOnClickExpandBanner, showTooltip)
            }
        }

        // Last child of the Box, so the overlay is drawn above the rest of the screen.
        if (isLoading) {
            ProgressOverlay()
        }
    }
}

/**
 * Hides the tooltip at once and persists the shown flag with apply, which does not wait for the
 * disk write.
 */
fun hideTooltip(tooltipVisible: MutableState<Boolean>) {
    tooltipVisible.value = false
    val preferences = AppPreferences.getPreferences().edit()
    val tooltipKey = AppPreferences.getUserKey()
    // The key must match the one read in SeltaRiaItemCard, or the tooltip shows again.
    preferences.putBoolean("${tooltipKey}isSeltaRiaTooltipShown", true).apply()
}
