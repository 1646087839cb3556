package app.rewardsprompt

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.api2.MarkRewardsSeen
import app.api2.seenStore
import app.badge.ScreenRenderer
import app.injection.InjectingFragment
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import kotlinx.coroutines.launch

/**
 * A prompt about the user's rewards: its message, a free-text answer to send, a way to dismiss it
 * and, when the user has special rewards they haven't looked at, a way to them. The screen is
 * ScreenRenderer's kind 11.
 */
class RewardsPromptFragment : InjectingFragment() {

    val promptViewModel: RewardsPromptViewModel by viewModels()

    fun viewModel(): RewardsPromptViewModel = promptViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ScreenRenderer(this@RewardsPromptFragment, 11).invoke(currentComposer, 0) }
        }

    /** Sends the answer, then leaves. */
    fun send() {
        promptViewModel.send()
        close()
    }

    /** Leaves without answering. */
    fun close() {
        if (!parentFragmentManager.popBackStackImmediate()) activity?.finish()
    }

    /** Opens the special rewards and marks them seen. */
    fun openRewards() {
        val repository = promptViewModel.rewardsRepository
        lifecycleScope.launch { repository.seenStore.edit(MarkRewardsSeen(true)) }
        startActivity(Intent(requireContext(), SpecialRewardsActivity::class.java))
        close()
    }
}
