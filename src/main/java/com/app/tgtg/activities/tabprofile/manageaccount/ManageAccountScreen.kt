package com.app.tgtg.activities.tabprofile.manageaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.badge.ScreenRenderer
import app.manageaccount.ManageAccountViewModel

/** The manage-account list and the screens it opens, in a nav host drawn for the hosting activity. */
@Composable
fun ManageAccountScreen(viewModel: Lazy<ManageAccountViewModel>) {
    val activity = LocalContext.current as ManageAccountActivity
    viewModel.value
    ScreenRenderer(activity, 29).invoke(currentComposer, 0)
}
