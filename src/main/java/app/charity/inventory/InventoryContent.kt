/*
 * Draws the charity inventory screen from the view model's state flow: a top bar with a back
 * button, then a body chosen by the current state. A success state lays out its products through
 * INVENTORY_LIST inside a lazy column. An error state centers a message. Any other state, loading
 * included, shows a centered spinner.
 */
package app.charity.inventory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import theme.AppColors
import theme.AppTypography

/**
 * The inventory of a charity item: a spinner while it loads, then every product of the donation;
 * an error text when the load failed. Back goes to [onBack].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InventoryContent(viewModel: InventoryViewModel, onBack: () -> Unit) {
    // Collecting as state recomposes the screen on each emission, so the body moves from loading
    // to success or error as the view model updates.
    val state by viewModel.state.collectAsState()
    Scaffold(
        containerColor = AppColors.background,
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(com.app.tgtg.R.string.charity_inventory_title), style = AppTypography.heading) },
                navigationIcon = {
                    IconButton(onClick = onBack, modifier = Modifier.testTag("InventoryBack")) {
                        // No content description is given, so the button has no spoken label from
                        // its icon; the test tag on the button is what finds it.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // Binding the state to a local lets the smart casts below reach the success and error
            // fields. Every state other than those two falls through to the spinner.
            when (val current = state) {
                is InventorySuccess -> LazyColumn(Modifier.fillMaxSize().testTag("CharityInventoryList")) {
                    // The products serve as both the shown list and the complete list, with an
                    // empty changelog. The header joins the categories with commas, e.g. "Bread,
                    // Dairy".
                    INVENTORY_LIST(
                        products = current.products,
                        hasProductsToShow = false,
                        completeList = current.products,
                        changelog = emptyList(),
                        listHeader = current.categories.joinToString(", "),
                    )
                }
                is ErrorState -> Text(
                    text = stringResource(com.app.tgtg.R.string.charity_inventory_error),
                    modifier = Modifier.align(Alignment.Center),
                    style = AppTypography.body,
                    color = AppColors.textSecondary,
                )
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = AppColors.brand)
            }
        }
    }
}
