/*
 * Wraps one of three SpecialRewardsActivity actions as a no-argument Kotlin function, chosen by
 * the kind passed at construction. Kind 0 launches RedeemSelectedRewardCoroutine and kind 1
 * launches ActivityComponent, both in the view model's viewModelScope, so the work is cancelled
 * when that view model is cleared. Any other kind triggers the activity's back-press dispatcher.
 */
package app.torlania;

import androidx.lifecycle.ViewModelKt;

import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutines.CoroutineLauncher;

public final class TorlaNiaClickHandler implements Function0 {
    // Selects which action invoke() runs
    public final int kind;
    public final SpecialRewardsActivity activity;

    public TorlaNiaClickHandler(SpecialRewardsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                int i = SpecialRewardsActivity.defaultIndex;
                RewardState viewModel = activity.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RedeemSelectedRewardCoroutine(viewModel, null), 3);
                break;
            }
            case 1: {
                int i = SpecialRewardsActivity.defaultIndex;
                RewardState viewModel = activity.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ActivityComponent(viewModel, null), 3);
                break;
            }
            default:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
        // Returns Unit because the Kotlin Function0 contract expects a result even for
        // side-effect-only actions.
        return Unit.INSTANCE;
    }
}
