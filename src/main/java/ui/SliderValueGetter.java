/*
 * Supplier that reads the current float from a LottieAnimationState. Every kind, 0 to 5 and the
 * default, returns the same boxed value, so the selector never changes the result.
 */
package ui;

import com.app.tgtg.activities.demographics.thanks.DemographicsThanksFragment;
import com.app.tgtg.activities.rating.v1.thanks.RatingThanksFragment;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;

public final class SliderValueGetter implements Function0 {
    /**
     * Any int is accepted; values outside 0 to 5 take the default branch.
     */
    public final int kind;
    public final LottieAnimationState animationState;

    public SliderValueGetter(LottieAnimationState animationState, int kind) {
        this.kind = kind;
        this.animationState = animationState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LottieAnimationState animationState = this.animationState;
        // Only picks a branch; every branch reads the same state.
        switch (kind) {
            case 0:
                // getValue returns Object; going through Number and reboxing yields a Float, and
                // throws ClassCastException if the stored value is not a Number.
                return Float.valueOf(((Number) animationState.getValue()).floatValue());
            case 1:
                int demographicsDefault = DemographicsThanksFragment.DEFAULT_VALUE;
                return Float.valueOf(((Number) animationState.getValue()).floatValue());
            case 2:
                return Float.valueOf(((Number) animationState.getValue()).floatValue());
            case 3:
                int ratingDefault = RatingThanksFragment.DEFAULT_VALUE;
                return Float.valueOf(((Number) animationState.getValue()).floatValue());
            case 4:
                return Float.valueOf(((Number) animationState.getValue()).floatValue());
            case 5:
                return Float.valueOf(((Number) animationState.getValue()).floatValue());
            // Reached for kinds such as 6 or -1, with the same result as the other branches.
            default:
                return Float.valueOf(((Number) animationState.getValue()).floatValue());
        }
    }
}
