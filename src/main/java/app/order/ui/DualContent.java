/*
 * Replays one of three composables as a Function2 of (composer, changed) using stored arguments.
 * Kinds 0 and 1 hold two Function0 callbacks and call HomeScreens.ActionPairContent or
 * OrderComposablesKt.infoBanner. Any other kind, which the Lottie constructor fixes at 2, holds a
 * LottieComposition and a List and calls ComposeUtilsKt.LottieHapticMarkers. In every branch the
 * stored flags with bit 0 set replace the incoming changed value.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;
import X.V_2;

import com.airbnb.lottie.LottieComposition;

import app.work.HomeScreens;

import common.ComposeUtilsKt;

import app.ui.order.OrderComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * first and second are typed Object because their contents depend on kind: two Function0 values,
 * or a composition and a marker list.
 */
public final class DualContent implements Function2 {
    public final float scale;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    /**
     * Use only with kind 0 or 1. Any other kind routes to the default branch, which casts first to
     * LottieComposition and throws ClassCastException on a Function0.
     */
    public DualContent(float scale, Function0 first, Function0 second, int changedFlags, int kind) {
        this.kind = kind;
        this.scale = scale;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Chooses the branch in invoke. 0 and 1 pick the two callback composables, and any other value
     * picks the Lottie composable.
     */
    public final int kind;

    /**
     * Always sets kind to 2, which lands in the default branch, so the composition and the marker
     * list are cast back to their own types there.
     */
    public DualContent(LottieComposition composition, float scale, List markers, int changedFlags) {
        this.kind = 2;
        this.first = composition;
        this.scale = scale;
        this.second = markers;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields are copied into locals once and shared by all three branches.
        float scale = this.scale;
        int changedFlags = this.changedFlags;
        final Object second = this.second;
        final Object first = this.first;
        Composer composer;

        // Each branch casts changedArg to Integer only to fail fast on a wrong or null argument.
        // It then ORs 1 into the stored flags, so stored 4 becomes 5.
        switch (this.kind) {
            case 0: {
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) second;
                composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = V_2.O0(changedFlags | 1);
                HomeScreens.ActionPairContent(scale, firstAction, secondAction, composer, changed);
                break;
            }
            case 1: {
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) second;
                composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = V_2.O0(changedFlags | 1);
                OrderComposablesKt.infoBanner(scale, firstAction, secondAction, composer, changed);
                break;
            }
            // Reached by kind 2 from the Lottie constructor, and by any kind other than 0 or 1.
            default: {
                LottieComposition composition = (LottieComposition) first;
                List markers = (List) second;
                composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = V_2.O0(changedFlags | 1);
                ComposeUtilsKt.LottieHapticMarkers(composition, scale, markers, composer, changed);
                break;
            }
        }
        // Every branch breaks rather than returns, so Unit.INSTANCE is the only result.
        return Unit.INSTANCE;
    }
}
