/*
 * Shows the celebration for a special reward after a purchase. It reads the reward from the view
 * model's saved state and lays out a heading, whichever of the reward's texts are present and a
 * full-width button. On tap, the button looks up the activity-scoped PostPurchaseViewModel through
 * the fragment that hosts this view and passes it to PostPurchaseViewModel.startCollectors.
 */
package com.app.tgtg.activities.postpurchase.torlania

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import app.postpurchase.PostPurchaseViewModel
import com.app.tgtg.R
import com.app.tgtg.model.remote.torlania.SpecialReward

/**
 * Celebrates the special reward this order earned (SPECIAL_REWARD, handed over by the host's look-up):
 * its name, store and details; the button moves the post-purchase flow on.
 */
@Composable
fun SpecialRewardCelebrationScreen(viewModel: PostPurchaseViewModel) {
    // Captured during composition so that the click handler can find the hosting fragment later.
    // This screen must sit inside a fragment's view, or findFragment throws when the button is
    // tapped.
    val view = LocalView.current
    // Null when nothing is stored under the key. In that case only the heading and the button
    // appear.
    val reward: SpecialReward? = viewModel.savedStateHandle["SPECIAL_REWARD"]
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.special_rewards_reward_claimed), style = MaterialTheme.typography.headlineSmall)
        reward?.let { earned ->
            earned.rewardName?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            earned.storeName?.let { Text(it) }
            // Missing lines are dropped rather than shown as blank text: with only the first line
            // set, exactly one Text is drawn.
            listOfNotNull(earned.rewardPropertiesFirstLine, earned.rewardPropertiesSecondLine).forEach { Text(it) }
        }
        Button(
            onClick = {
                val activity = view.findFragment<Fragment>().requireActivity()
                PostPurchaseViewModel.startCollectors(ViewModelProvider(activity)[PostPurchaseViewModel::class.java])
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.continue_button)) }
    }
}
