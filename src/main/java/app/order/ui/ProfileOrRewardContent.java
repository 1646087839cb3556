/*
 * Replays one of two composables as a Function2 of (composer, changed). The constructor chosen
 * fixes kind. The profile constructor stores a Function2 callback and calls
 * FilterScreens.ProfilePage. The reward constructor stores a RewardState and calls
 * AnrScreensKt.showRewardDialog. The two constructors take their arguments in different orders,
 * but both store them into the same fields. In both branches the stored flags with bit 0 set
 * replace the incoming changed value.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;
import X.V_2;

import app.ui.item.AnrScreensKt;
import app.torlania.RewardState;

import com.app.tgtg.model.remote.profile.response.ProfilePageResponse;
import com.app.tgtg.model.remote.torlania.SpecialReward;

import screens.FilterScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileOrRewardContent implements Function2 {
    public final float scale;
    public final Object content;
    /**
     * Holds a Function2 when kind is 0 and a RewardState when kind is 1. Each branch casts it back
     * to that type.
     */
    public final Object callback;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int changedFlags;
    /**
     * Only ever 0 or 1, because each constructor sets it. Kind 1 reaches the default branch.
     */
    public final int kind;

    // Profile page variant (kind 0)
    public ProfileOrRewardContent(float scale, ProfilePageResponse content, Function0 onClick, Function0 onDismiss, Function2 callback, int changedFlags) {
        this.kind = 0;
        this.scale = scale;
        this.content = content;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    // Special reward variant (kind 1)
    public ProfileOrRewardContent(float scale, SpecialReward content, RewardState callback, Function0 onClick, Function0 onDismiss, int changedFlags) {
        this.kind = 1;
        this.scale = scale;
        this.content = content;
        this.callback = callback;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast of changedArg only checks that it is a non-null Integer. The stored
        // changedFlags ORed with 1 is what is passed on, so 2 becomes 3.
        switch (this.kind) {
            case 0: {
                ProfilePageResponse response = (ProfilePageResponse) this.content;
                // Safe only because kind 0 is set solely by the constructor that takes a
                // Function2.
                Function2 onAction = (Function2) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = V_2.O0(this.changedFlags | 1);
                Function0 onDismiss = this.onDismiss;
                FilterScreens.ProfilePage(this.scale, response, this.onClick, onDismiss, onAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                SpecialReward reward = (SpecialReward) this.content;
                // The reward constructor is the only path to this branch, so callback here holds a
                // RewardState.
                RewardState rewardState = (RewardState) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = V_2.O0(this.changedFlags | 1);
                Function0 onDismiss = this.onDismiss;
                // The reward goes before the state and the callbacks. ProfilePage instead takes
                // onClick and onDismiss before its Function2.
                AnrScreensKt.showRewardDialog(this.scale, reward, rewardState, this.onClick, onDismiss, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
