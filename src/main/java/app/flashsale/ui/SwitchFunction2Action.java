/*
 * Binds one callback and a flag word to one of seventeen action composables, and renders that
 * composable when called with a Composer. The choice is fixed at construction through caseIndex,
 * and each call passes the same action and flags to the chosen target.
 */
package app.flashsale.ui;

import X.V_2;
import androidx.compose.runtime.Composer;

import app.charity.collectiondays.AppUtils;
import common.ComposeUtilsKt;
import app.ui.item.AnrScreensKt;
import app.ui.order.OrderComposablesKt;
import shared.ScreenComposablesKt;
import app.ui.util.ButtonComposable;
import timers.ViewFinder;
import app.work.DetailScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Renders one of several action composables, chosen by the case index. */
public final class SwitchFunction2Action implements Function2 {

    public final int caseIndex;
    public final Function0 action;
    public final int flags;

    /**
     * Parameters arrive as flags, caseIndex, action, an order unlike the fields; swapping the two
     * ints would pick the wrong target.
     */
    public SwitchFunction2Action(int flags, int caseIndex, Function0 action) {
        this.caseIndex = caseIndex;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int condition = caseIndex;
        Function0 action = this.action;
        int flags = this.flags;
        Composer composer = (Composer) p1;
        ((Integer)p2).intValue();

        // Indexes 0 to 15 each select a named composable, for example 7 gives pickupButton and 14
        // gives ViewFinder.ActionView. Every other value, including negatives, falls through to
        // InfoDialog.
        switch (condition) {
            // Every branch sends flags with bit 0 set through V_2.O0, so a stored 6 reaches the
            // composable as the conversion of 7.
            case 0: AppUtils.ChevronActionRow(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
            case 1: ScreenComposablesKt.ShowMoreButton(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
            case 2: ScreenComposablesKt.RetryButton(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
            case 3: ButtonComposable.ActionButton(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
            case 4: DetailScreens.HeaderAction(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
            case 5: DetailScreens.FooterAction(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
            case 6: AnrScreensKt.showActionButton(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
            case 7: OrderComposablesKt.pickupButton(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
            case 8: OrderComposablesKt.textAction(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
            case 9: OrderComposablesKt.closeDialog(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
            case 10: OrderComposablesKt.timeoutDialog(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
            case 11: OrderComposablesKt.errorDialog(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
            case 12: DetailScreens.InlineAction(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
            case 13: AnrScreensKt.dismissibleSheet(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
            case 14: ViewFinder.ActionView(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
            case 15: AnrScreensKt.CloseableInfoPanel(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
            // The default catches 16 and above, so a new target needs its own case before this
            // line.
            default: ComposeUtilsKt.InfoDialog(action, composer, V_2.O0(flags | 1)); return Unit.INSTANCE;
        }
    }
}
