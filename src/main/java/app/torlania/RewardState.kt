package app.torlania

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.EventTrackingManager
import app.api2.SeenFlagRepository
import app.util.FeatureExperimentChecker
import com.app.tgtg.model.remote.torlania.SpecialReward
import com.app.tgtg.model.remote.torlania.SpecialRewardV1
import com.app.tgtg.model.remote.torlania.response.TorlaNiaResponse
import com.app.tgtg.model.remote.torlania.response.TorlaNiaResponseV1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The special rewards screen: the reward lists (v2 and the older v1), the reward picked for the
 * sheet and its redeeming. Which list version shows follows [rewardsV2Toggle].
 */
class RewardState(
    val savedStateHandle: SavedStateHandle,
    val repository: SeenFlagRepository,
    val analytics: EventTrackingManager,
    featureExperimentChecker: FeatureExperimentChecker,
) : ViewModel() {

    val rewardsV2Toggle = RewardsV2Toggle(featureExperimentChecker)

    val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState

    val _responseFlow = MutableStateFlow<TorlaNiaResponse?>(null)
    val responseFlow: StateFlow<TorlaNiaResponse?> = _responseFlow
    val clientModel: StateFlow<TorlaNiaResponse?> = _responseFlow

    val v1Flow = MutableStateFlow<TorlaNiaResponseV1?>(null)
    val rewards: StateFlow<TorlaNiaResponseV1?> = v1Flow
    val rewardsResponse: StateFlow<TorlaNiaResponseV1?> = v1Flow

    lateinit var _selectedReward: SpecialReward
    lateinit var _selectedRewardV1: SpecialRewardV1
    val selectedRewardFlow = MutableStateFlow<SpecialReward?>(null)
    val selectedRewardV1Flow = MutableStateFlow<SpecialRewardV1?>(null)

    /** The reward as the server returns it after redeeming. */
    val redeemedFlow = MutableStateFlow<SpecialReward?>(null)

    var selectedReward: SpecialReward
        get() = _selectedReward
        set(value) {
            _selectedReward = value
        }

    var selectedRewardV1: SpecialRewardV1
        get() = _selectedRewardV1
        set(value) {
            _selectedRewardV1 = value
        }

    /** Redeemable while the picked reward is reserved or claimed and not yet redeemed here. */
    val uiState: Flow<RewardUiState> = selectedRewardFlow.map { reward ->
        val status = reward?.status?.let { runCatching { VoucherStatus.valueOf(it) }.getOrNull() }
        RewardUiState(status == VoucherStatus.RESERVED || status == VoucherStatus.CLAIMED)
    }

    init {
        refresh()
    }

    fun refresh() {
        if (rewardsV2Toggle.isEnabled()) {
            viewModelScope.launch(block = FetchTorlaNiaCoroutine(this))
        } else {
            viewModelScope.launch(block = FetchTorlaNiaV1Coroutine(this))
        }
    }

    fun emitSelectedReward() {
        viewModelScope.launch(block = EmitSelectedRewardCoroutine(this))
    }

    /** Redeems the picked reward on the server; the answer replaces it in the sheet. */
    fun markRedeemed() {
        viewModelScope.launch {
            RedeemSelectedRewardCoroutine(this@RewardState).invoke(this)
            redeemedFlow.value?.let { selectedRewardFlow.value = it }
        }
    }

    /** The user confirmed the redeemed reward: the lists are loaded again to show its new state. */
    fun confirmRedeemed() {
        refresh()
    }

    fun onSheetClosed() {
        // A reward redeemed in the sheet shows its new state in the lists once the sheet is closed.
        if (redeemedFlow.value != null) refresh()
        selectedRewardFlow.value = null
        selectedRewardV1Flow.value = null
        redeemedFlow.value = null
    }

    /** Leaving the active list for the used and expired ones. */
    fun onBack() {
        onSheetClosed()
    }
}

class RewardUiState(val isRedeemable: Boolean)

/** Special rewards v2 are on unless the user is in the v2 holdout's baseline group. */
class RewardsV2Toggle(private val featureExperimentChecker: FeatureExperimentChecker) {
    fun isEnabled(): Boolean = !featureExperimentChecker.isTorlaNiaBaseline()
}
