/*
 * Shows the post-purchase reminder step, with one switch for notifications, one for calendar
 * alerts and a continue button. Each switch's checked state comes only from the view model's
 * flows, which are refreshed when the screen enters composition. A switch therefore moves only
 * when the view model reports a new state. Turning a switch on hands off to
 * AddReminderPermissionAction on the AddReminderFragment that hosts this view. The continue button
 * calls onDone whatever the switches show.
 */
package com.app.tgtg.activities.postpurchase.notification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import com.app.tgtg.R
import reminder.AddReminderPermissionAction
import reminder.ReminderButtonContent
import reminder.ReminderPromptViewModel

/**
 * The post-purchase reminder step: switches for push notifications and calendar alerts (each asks
 * for its permission when turned on) and a button that moves the flow on through [onDone].
 */
@Composable
fun ReminderPromptScreen(viewModel: ReminderPromptViewModel, onDone: () -> Unit) {
    // The composition's view is used to reach the fragment that hosts it, which the permission
    // actions need.
    val view = LocalView.current
    val notificationsOn by viewModel.notificationsFlow.collectAsState()
    val calendarOn by viewModel.calendarFlow.collectAsState()
    // Keyed on the view model, so the status is read again only when the view model changes or the
    // screen re-enters composition.
    LaunchedEffect(viewModel) { viewModel.refreshStatus() }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ReminderRow(stringResource(R.string.manage_account_notifications), notificationsOn) {
            AddReminderPermissionAction(view.findFragment<AddReminderFragment>(), 0).invoke(true)
        }
        ReminderRow(stringResource(R.string.calendar_permission_message), calendarOn) {
            AddReminderPermissionAction(view.findFragment<AddReminderFragment>(), 1).invoke(true)
        }
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth(), content = ReminderButtonContent.content)
    }
}

@Composable
private fun ReminderRow(label: String, checked: Boolean, onEnable: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        // Only turning a switch on does anything. Turning it off calls nothing, and the switch
        // follows the flow rather than the tap.
        Switch(checked = checked, onCheckedChange = { if (it) onEnable() })
    }
}
