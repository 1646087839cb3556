/*
 * Renders either the items of a bottom navigation bar or a screen's content area, depending on
 * which constructor built the instance. Both constructors pack their arguments into the same
 * untyped fields and set variant. invoke casts those fields, and its single argument, back to
 * typed values, so the argument must be a RowScope for variant 0 and PaddingValues for variant 1.
 * The navigation path builds one NavigationBarItem per tab, each with an ItemRowContent2 icon. The
 * content path shows a loader while loading is true. Otherwise it shows a content host whose
 * results trigger a snackbar or a bottom sheet, plus an entry list while entries is non-empty.
 */
package app.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import entries.EntryList
import host.ContentHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loader.LogoLoader
import screen.ScreenViewModel
import screen.SheetContent
import theme.AppColors
import theme.Dimens as AppDimens

/**
 * Variant 0: the items of a navigation bar, called with its [RowScope].
 * Variant 1: the content area of a scaffold, called with its [PaddingValues].
 */
class ScreenContent : @Composable (Any) -> Unit {
    /**
     * 0 selects the navigation-bar path and 1 the content path. For example, items is the tab list
     * in variant 0 but the loading flag in variant 1.
     */
    private val variant: Int
    private val items: Any?
    private val selection: Any?
    private val controller: Any?
    private val modifier: Any?
    private val payload: Any?
    private val state: MutableState<*>
    private val scope: Any?
    private val extra: Any?

    constructor(
        loading: MutableState<Boolean>,
        viewModel: ScreenViewModel,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        coroutineScope: CoroutineScope,
        sheetVisible: MutableState<Boolean>,
        entries: MutableState<List<*>>,
        snackbarHostState: SnackbarHostState,
    ) {
        // The sheetVisible and entries states are written from callbacks in invoke, so the caller
        // must pass the instances it observes.
        variant = 1
        items = loading
        selection = viewModel
        controller = primaryState
        modifier = secondaryState
        payload = coroutineScope
        state = sheetVisible
        scope = entries
        extra = snackbarHostState
    }

    /**
     * In the navigation form, one instance draws all tabs, and every tab's icon receives the same
     * badgeCount and iconState.
     */
    constructor(
        tabs: List<TabType>,
        selectedTab: TabType,
        navController: NavHostController,
        modifier: Modifier,
        badgeCount: Int?,
        animationScope: AnimatedContentScope,
        state: MutableState<*>,
        iconState: TabIconState,
    ) {
        variant = 0
        items = tabs
        selection = selectedTab
        controller = navController
        this.modifier = modifier
        payload = badgeCount
        // The scope is stored as an AnimatedContentScope and later read as its supertype
        // AnimatedVisibilityScope, which is the type ItemRowContent2 takes.
        scope = animationScope
        this.state = state
        extra = iconState
    }

    /**
     * ModalBottomSheet and rememberModalBottomSheetState are experimental Material 3 APIs, hence
     * the opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(argument: Any) {
        // An argument of the wrong type for the variant fails at the cast below with
        // ClassCastException.
        if (variant == 0) {
            val rowScope = argument as RowScope
            val tabs = items as List<TabType>
            val selectedTab = selection as TabType
            val navController = controller as NavHostController
            val itemModifier = modifier as Modifier
            val badgeCount = payload as Int?
            val animationScope = scope as AnimatedVisibilityScope
            val iconState = extra as TabIconState
            with(rowScope) {
                for (tab in tabs) {
                    // Only a tab equal to selectedTab is highlighted, and a tap navigates to the
                    // tab's route even when it is already selected. Text and icon share one colour
                    // per state, and the transparent indicator draws nothing behind the selected
                    // icon.
                    NavigationBarItem(
                        selected = selectedTab == tab,
                        onClick = { navController.navigate(tab.route) },
                        icon = ItemRowContent2(selectedTab, tab, badgeCount, animationScope, rowScope, state, iconState),
                        modifier = itemModifier,
                        label = { Text(stringResource(tab.titleRes)) },
                        colors = NavigationBarItemDefaults.colors(
                            unselectedTextColor = colorResource(2131100813),
                            selectedTextColor = colorResource(2131100832),
                            unselectedIconColor = colorResource(2131100813),
                            selectedIconColor = colorResource(2131100832),
                            indicatorColor = Color.Transparent,
                        ),
                    )
                }
            }

            return
        }

        val values = argument as PaddingValues
        val loading = items as MutableState<Boolean>
        // While loading is true, only the loader is composed and none of the other fields are
        // read.
        if (loading.value) {
            LogoLoader()
        } else {
            val viewModel = selection as ScreenViewModel
            val primaryState = controller as MutableState<*>
            val secondaryState = modifier as MutableState<*>
            val coroutineScope = payload as CoroutineScope
            val entries = scope as MutableState<List<*>>
            val snackbarHostState = extra as SnackbarHostState
            val sheetVisible = state as MutableState<Boolean>
            Box(Modifier.fillMaxSize().padding(values)) {
                // The text is resolved during composition because stringResource cannot be called
                // from inside the result callback.
                val message = stringResource(2132017396)
                // Each result goes to the view model first. A null result launches the snackbar on
                // the caller's scope, because showSnackbar suspends. Any non-null result opens the
                // sheet.
                ContentHost(
                    onResult = { result ->
                        viewModel.onResult(result)
                        if (result == null) {
                            coroutineScope.launch { snackbarHostState.showSnackbar(message) }
                        } else {
                            sheetVisible.value = true
                        }
                    },
                )
                // The sheet exists only while the flag is true, so the dismiss request clearing it
                // removes the sheet on the next recomposition.
                if (sheetVisible.value) {
                    // With partial expansion skipped, the sheet opens fully. Accepting every value
                    // change lets it be dragged closed.
                    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { true })
                    ModalBottomSheet(
                        onDismissRequest = { sheetVisible.value = false },
                        modifier = Modifier.padding(top = AppDimens.sheetTopPadding),
                        sheetState = sheetState,
                        shape = RoundedCornerShape(topStart = AppDimens.sheetCornerRadius, topEnd = AppDimens.sheetCornerRadius),
                        containerColor = AppColors.sheetBackground,
                        dragHandle = { BottomSheetDefaults.DragHandle() },
                    ) {
                        SheetContent(viewModel, primaryState, secondaryState, sheetVisible)
                    }
                }
                // Choosing an entry reports it and then empties the list, which hides the list. A
                // dismissal only notifies the view model and leaves the list unchanged.
                if (entries.value.isNotEmpty()) {
                    EntryList(
                        entries.value,
                        { entry ->
                            viewModel.onEntrySelected(entry)
                            entries.value = emptyList<Any>()
                        },
                        { viewModel.onEntriesDismissed() },
                    )
                }
            }
        }
    }
}
