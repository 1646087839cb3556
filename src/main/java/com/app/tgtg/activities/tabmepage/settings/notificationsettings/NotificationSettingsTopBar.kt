package com.app.tgtg.activities.tabmepage.settings.notificationsettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import toolbar.TopBar

/** The notification settings screen's top bar: back and the screen title. */
@Composable
fun NotificationSettingsTopBar(onBack: () -> Unit) {
    TopBar(title = stringResource(R.string.settings_notifications), onBackClick = onBack)
}
