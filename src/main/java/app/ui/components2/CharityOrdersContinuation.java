/*
 * Composable callback that draws either a rating badge or a labeled icon from one string and three
 * ints. Each constructor fixes the variant, so the chosen constructor decides which composable
 * runs.
 */
package app.ui.components2;

import X.V_2;
import androidx.compose.runtime.Composer;

import app.charity.collectiondays.AppUtils;

import app.ui.item.AnrScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CharityOrdersContinuation implements Function2 {

    public final int variant;

    public final String text;

    public final int first;

    public final int second;

    public final int third;

    /**
     * Creates variant 0, which calls AppUtils.RatingBadge. Only the parameter order (String first)
     * tells this constructor apart from the other one.
     */
    public CharityOrdersContinuation(String text, int first, int second, int third) {
        this.variant = 0;
        this.text = text;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit;
        int variant = this.variant;
        String text = this.text;
        int second = this.second;
        int first = this.first;
        int third = this.third;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Each branch sets the lowest bit on a different int. Variant 0 alters second, so second =
        // 8 is passed through V_2.O0 as 9. The default branch alters third instead.
        switch (variant) {
            case 0:
                AppUtils.RatingBadge(first, V_2.O0(second | 1), third, composer, text);
                unit = Unit.INSTANCE;
                break;
            default:
                // The default branch runs only for variant 1, the value set by the second
                // constructor.
                AnrScreensKt.showLabeledIcon(first, second, V_2.O0(third | 1), composer, text);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    /**
     * Creates variant 1, which calls AnrScreensKt.showLabeledIcon. Because text sits in third
     * place, the compiler can tell this constructor from the (String, int, int, int) one.
     */
    public CharityOrdersContinuation(int first, int second, String text, int third) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.text = text;
        this.third = third;
    }
}
