/*
 * Shows a Compose column with a title, five rows that each open another settings screen, and a
 * log-out button. onCreate first registers a back callback that finishes the activity, then sets
 * Settings as the content. Each Row is a clickable title followed by a divider, and it starts its
 * target activity through an explicit Intent. The log-out button builds a SwitchAction for this
 * activity with argument 3 and invokes it at once.
 */
package com.app.tgtg.activities.tabmepage.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.OnBackPressedCallback
import app.badge.InjectableActivity
import app.lambdas.SwitchAction
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity
import com.app.tgtg.activities.tabprofile.legal.LegalActivity
import settings.SettingsViewModel

/** The settings list: account details, notifications, payment options, hidden stores, legal, and logging out. */
class SettingsActivity : InjectableActivity(25) {

    /**
     * Created on the first read of viewModel, scoped to this activity and kept across
     * configuration changes.
     */
    val viewModelLazy: Lazy<SettingsViewModel> = viewModels()

    val viewModel: SettingsViewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start, so every back press lands here and simply
        // finishes the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finish()
        })
        setContent { Settings() }
    }

    @Composable
    private fun Settings() {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.settings_title), fontSize = 24.sp, modifier = Modifier.padding(bottom = 16.dp))
            Row(R.string.settings_account_details, AccountDetailsActivity::class.java)
            Row(R.string.settings_notifications, NotificationSettingsActivity::class.java)
            Row(R.string.settings_payment_options, PaymentOptionsActivity::class.java)
            Row(R.string.settings_hidden_stores, SolbeNiaActivity::class.java)
            Row(R.string.settings_legal, LegalActivity::class.java)
            // A new SwitchAction is made on each tap and invoked right away.
            TextButton(onClick = { SwitchAction(this@SettingsActivity, 3).invoke() }) {
                Text(stringResource(R.string.settings_log_out))
            }
        }
    }

    @Composable
    private fun Row(title: Int, target: Class<out Activity>) {
        // clickable comes before padding, so the whole padded row reacts to taps, not only the
        // text.
        Text(
            stringResource(title),
            modifier = Modifier.fillMaxWidth().clickable { startActivity(Intent(this, target)) }.padding(vertical = 16.dp),
        )
        HorizontalDivider()
    }
}
