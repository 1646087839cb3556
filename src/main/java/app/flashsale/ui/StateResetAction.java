/*
 * Writes a fixed pair of values into two shared states, chosen by stage. Stage 0 clears the flag
 * and sets a zero duration; FlashSaleTimerCoroutine hands this to a countdown as its finish
 * callback. Stage 1, stage 2 and any other value instead store a background colour and a content
 * colour from AppColors into the same two states.
 */
package app.flashsale.ui;

import androidx.compose.runtime.MutableState;

import theme.AppColors;
import app.util.DateFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lowered.Lowered;
import androidx.compose.ui.graphics.Color;

public final class StateResetAction implements Function0 {

    public final int stage;
    public final MutableState durationState;
    public final MutableState flagState;

    /**
     * Parameters come as stage, flagState, durationState, an order unlike the fields above.
     */
    public StateResetAction(int stage, MutableState flagState, MutableState durationState) {
        this.stage = stage;
        this.flagState = flagState;
        this.durationState = durationState;
    }

    @Override
    public final Object invoke() {
        int condition = this.stage;
        MutableState duration = this.durationState;
        MutableState flag = this.flagState;

        // For any stage other than 0, the two states receive the results of Lowered.box, not a
        // Boolean and a string.
        switch (condition) {
            case 0: {
                flag.setValue(false);
                duration.setValue(DateFormatter.formatDuration(0L));
                return Unit.INSTANCE;
            }
            case 1: {
                long background = AppColors.primary();
                flag.setValue(Lowered.box(Color.class, long.class, background));
                long content = AppColors.onPrimary();
                duration.setValue(Lowered.box(Color.class, long.class, content));
                return Unit.INSTANCE;
            }
            case 2: {
                long background = AppColors.secondary();
                flag.setValue(Lowered.box(Color.class, long.class, background));
                long content = AppColors.onSecondary();
                duration.setValue(Lowered.box(Color.class, long.class, content));
                return Unit.INSTANCE;
            }
            // Any stage above 2, or below 0, lands here with the tertiary pair.
            default: {
                long background = AppColors.tertiary();
                flag.setValue(Lowered.box(Color.class, long.class, background));
                long content = AppColors.onTertiary();
                duration.setValue(Lowered.box(Color.class, long.class, content));
                return Unit.INSTANCE;
            }
        }
    }
}
