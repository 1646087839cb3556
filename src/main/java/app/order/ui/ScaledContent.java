/*
 * Replays AnrScreensKt.RewardBoxAnimation with a stored scale and content callback as a Function2
 * of (composer, changed).
 */
package app.order.ui;

import androidx.compose.runtime.Composer;
import X.V_2;

import app.ui.item.AnrScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaledContent implements Function2 {
    public final float scale;
    public final Function0 content;
    public final int changedFlags;

    public ScaledContent(float scale, int changedFlags, Function0 content) {
        this.scale = scale;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is only unboxed. The stored flags with bit 0 set are passed
        // instead, so stored 2 becomes 3.
        int changed = V_2.O0(this.changedFlags | 1);
        AnrScreensKt.RewardBoxAnimation(this.scale, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
