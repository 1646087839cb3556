/*
 * Lookup table from FeedbackRating ordinals to switch case numbers: SAD is 1, NEUTRAL is 2 and
 * HAPPY is 3.
 */
package app.payment.dialog;

import com.app.tgtg.model.remote.feedback.FeedbackRating;

public abstract class FeedbackRatingSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each rating to its branch number in switch statements.
    static {
        int[] mapping = new int[FeedbackRating.values().length];
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError
        // for that entry only. Its slot stays 0 while the other slots still fill.
        try {
            mapping[FeedbackRating.SAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FeedbackRating.NEUTRAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FeedbackRating.HAPPY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
