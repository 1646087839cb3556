/*
 * Adapts fourteen different composable calls to one two-argument function type. Each instance
 * stores four opaque arguments, a flags int and a selector, and invoke uses the selector to cast
 * those arguments and call one composable with the Composer it receives. The constructors decide
 * which field each argument lands in, and each switch case reads the fields in its own order. A
 * caller must therefore pair the constructor it uses with the selector whose case expects that
 * layout. Selectors 0 to 12 each have a case, and any other value, including the 13 set by the
 * view-model constructor, runs the default case.
 */
package app.badges;

import app.manageaccount.ManageAccountViewModel;

import app.ui.util.WidgetUtils;

import app.ui.item.AnrScreensKt;

import app.badge.UserBadgeViewModel;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import app.work.DetailScreens;

import app.calendar.DatePickerComposables;

import app.address2.ParcelPickupComposablesKt;

import com.app.tgtg.model.local.RatingReasons;
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse;
import com.app.tgtg.model.remote.item.response.AllergensInfo;
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoResponse;
import com.app.tgtg.model.remote.order.OrderType;
import com.app.tgtg.model.remote.torlania.SpecialRewardV1;

import app.torlania.RewardState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.pager.PagerState;

import referral.ReferralViewModel;

import common.ComposeUtilsKt;

import screens.FilterScreens;

import app.ui.order.OrderComposablesKt;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DispatchLambda2 implements Function2 {
    /**
     * Chooses the switch branch in invoke; any value outside 0 to 12 falls to the default branch.
     */
    public final int selector;
    public final Object firstArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object secondArg;
    /**
     * Changed-flags value handed to the composable; invoke ORs in the lowest bit before passing it
     * through ComposeUtils.updateChangedFlags, so a stored 6 goes in as 7.
     */
    public final int flags;

    /**
     * The final int is never read. Unlike the six-argument constructor, this one stores the third
     * argument in fourthArg and the fourth in thirdArg, so the same call values end up swapped
     * relative to that constructor.
     */
    public DispatchLambda2(Object first, Object second, Object third, Object fourth, int flags, int selector, int unused) {
        this.selector = selector;
        this.firstArg = first;
        this.secondArg = second;
        this.fourthArg = third;
        this.thirdArg = fourth;
        this.flags = flags;
    }

    /**
     * Stores each argument in the field of the same position, so cases that read thirdArg and
     * fourthArg out of order, such as case 4, receive them in that order.
     */
    public DispatchLambda2(Object first, Object second, Object third, Object fourth, int flags, int selector) {
        this.selector = selector;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.flags = flags;
    }

    /**
     * Fixes the selector at 13, which reaches the default case; the fields are placed so that
     * ItemListScreen receives vm, fn1, fn2, fn3 in the order given here.
     */
    public DispatchLambda2(ManageAccountViewModel vm, Function0 fn1, Function1 fn2, Function0 fn3, int flags) {
        this.selector = 13;
        this.firstArg = vm;
        this.thirdArg = fn1;
        this.fourthArg = fn2;
        this.secondArg = fn3;
        this.flags = flags;
    }

    /**
     * Puts fn2 in firstArg and fn1 in thirdArg; cases 5 and 11 read thirdArg, firstArg, secondArg,
     * fourthArg, so either one gets back fn1, fn2, second, fn4 in constructor order.
     */
    public DispatchLambda2(Function0 fn1, Function0 fn2, Object second, FunctionReferenceImpl fn4, int flags, int selector) {
        this.selector = selector;
        this.thirdArg = fn1;
        this.firstArg = fn2;
        this.secondArg = second;
        this.fourthArg = fn4;
        this.flags = flags;
    }

    /**
     * Fixes the selector at 12; termsAcceptanceScreen reads firstArg, thirdArg, secondArg,
     * fourthArg, which returns vm, fn1, fn2, fn3 in the order given.
     */
    public DispatchLambda2(ReferralViewModel vm, Function0 fn1, Function0 fn2, Function0 fn3, int flags) {
        this.selector = 12;
        this.firstArg = vm;
        this.thirdArg = fn1;
        this.secondArg = fn2;
        this.fourthArg = fn3;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0:
                // Unlike every other case, selector 0 never touches p2, so a non-Integer second
                // argument only fails in the other branches.
                AnrScreensKt.BadgesScreen((UserBadgeViewModel) this.firstArg, (UserBadgesResponse) this.secondArg, (Function0) this.thirdArg, (Function1) this.fourthArg, (Composer) p1, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).intValue();
                // Passes fourthArg before thirdArg, so the Function1 must sit in fourthArg and the
                // second List in thirdArg.
                DatePickerComposables.CalendarPicker((List) this.firstArg, (Set) this.secondArg, (Function1) this.fourthArg, (List) this.thirdArg, (Composer) p1, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) p2).intValue();
                ParcelPickupComposablesKt.renderParcelMdoResponse((ParcelMdoResponse) this.firstArg, (String) this.secondArg, (Function0) this.thirdArg, (Function1) this.fourthArg, (Composer) p1, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) p2).intValue();
                FilterScreens.FilterTextBlock((String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, (Composer) p1, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) p2).intValue();
                // The Boolean is read from fourthArg and the Function0 from thirdArg; with the
                // six-argument constructor that is its fourth parameter, with the seven-argument
                // one its third.
                OrderComposablesKt.orderTimerRow((Long) this.firstArg, (OrderType) this.secondArg, (Boolean) this.fourthArg, (Function0) this.thirdArg, (Composer) p1, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) p2).intValue();
                AnrScreensKt.showCheckoutSection((Function0) this.thirdArg, (Function0) this.firstArg, (AllergensInfo) this.secondArg, (Function1) this.fourthArg, (Composer) p1, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) p2).intValue();
                // Both callbacks are Function1, so storing them in swapped fields still compiles
                // and runs, only handing each to the other parameter; the second callback
                // parameter is filled from thirdArg.
                DetailScreens.SelectionList((List) this.firstArg, (String) this.secondArg, (Function1) this.fourthArg, (Function1) this.thirdArg, (Composer) p1, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) p2).intValue();
                FilterScreens.FilterPager((String) this.firstArg, (String) this.secondArg, (PagerState) this.thirdArg, (Function1) this.fourthArg, (Composer) p1, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) p2).intValue();
                AnrScreensKt.showReasons((String) this.firstArg, (List) this.secondArg, (RatingReasons) this.thirdArg, (Function1) this.fourthArg, (Composer) p1, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) p2).intValue();
                // The third String comes from fourthArg and the Function0 from thirdArg.
                AnrScreensKt.showRemovableItem((String) this.firstArg, (String) this.secondArg, (String) this.fourthArg, (Function0) this.thirdArg, (Composer) p1, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) p2).intValue();
                // Both callbacks are Function0 and are read thirdArg first, then fourthArg, so
                // their field order alone decides which parameter each fills.
                ComposeUtilsKt.SpecialRewardSheet((SpecialRewardV1) this.firstArg, (app.torlania.RewardState) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (Composer) p1, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) p2).intValue();
                WidgetUtils.ReferralScreen((Function0) this.thirdArg, (Function0) this.firstArg, (Function0) this.secondArg, (Function0) this.fourthArg, (Composer) p1, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) p2).intValue();
                AnrScreensKt.termsAcceptanceScreen((ReferralViewModel) this.firstArg, (Function0) this.thirdArg, (Function0) this.secondArg, (Function0) this.fourthArg, (Composer) p1, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                // Also runs for any selector above 12 or below 0, not only the 13 set by the
                // ManageAccountViewModel constructor.
                ComposeUtilsKt.ItemListScreen((ManageAccountViewModel) this.firstArg, (Function0) this.thirdArg, (Function1) this.fourthArg, (Function0) this.secondArg, (Composer) p1, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
