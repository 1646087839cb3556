/*
 * Replays one of twenty composables that take only a Composer and changed flags, picked by kind.
 * Holding just kind and flags lets one class stand in for many call sites that have no other
 * arguments. Each branch passes the stored flags, with bit 0 set, through
 * ComposeUtils.updateChangedFlags. The second invoke argument is read as a Number and ignored.
 */
package app.compose.lambdas;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.ui.item.AnrScreensKt;
import app.ui.util.ButtonComposable;
import app.order.ui2.OrderComposables;
import common.ComposeUtilsKt;
import app.ui.filters.FilterScreens;
import viewfinder.ViewFinder;
import shared.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchComposableLambda implements Function2 {
    public final int kind;
    public final int flags;

    /**
     * Parameters arrive as flags and then kind, the reverse of the field order, so swapping them
     * at a call site would pick the wrong composable.
     */
    public SwitchComposableLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int flags = this.flags;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // kind is any int from the constructor; the values 0 to 18 each pick a specific
        // composable.
        switch (kind) {
            case 0:
                // For example, flags of 0 become 1 before updateChangedFlags, so bit 0 is set on
                // the way in.
                ButtonComposable.ButtonRow(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                ScreenComposablesKt.HeaderSection(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                ScreenComposablesKt.FooterSection(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                FilterScreens.FilterHeader(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 4:
                AnrScreensKt.showLoader(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 5:
                AnrScreensKt.LoadingIndicator(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 6:
                AnrScreensKt.showPlaceholder(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 7:
                AnrScreensKt.LoadingIndicator2(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Cases 8 and 9 draw order composables and cases 17 and 18 draw view-finder ones. A
            // new kind needs its own case before default, because default already takes every
            // unmatched value.
            case 8:
                OrderComposables.OrderEmptyState(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 9:
                OrderComposables.OrderSectionDivider(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 10:
                FilterScreens.FilterList(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 11:
                FilterScreens.FilterFooter(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 12:
                AnrScreensKt.centeredColumn(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 13:
                AnrScreensKt.showLoadingState(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 14:
                FilterScreens.FilterDivider(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 15:
                FilterScreens.FilterTitle(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 16:
                AnrScreensKt.showBadgeIcon(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 17:
                ViewFinder.ViewFinderOverlay(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 18:
                ViewFinder.ViewFinderFrame(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 18, whether 19, a larger value or a negative one, shows the
            // logo loading dialog.
            default:
                ComposeUtilsKt.LogoLoadingDialog(composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
