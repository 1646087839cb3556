/*
 * Stores a kind number plus a target and two argument slots, then on invoke casts them to the
 * types the chosen composable or fragment method needs and calls it with the Composer. The changed
 * value passed to invoke is ignored; the captured changedFlags, with its lowest bit set, goes
 * through updateChangedFlags instead. There are nineteen branches: kinds 0 to 17 each have their
 * own call, and every other kind reaches TextInput. A slot holding the wrong type for its kind
 * throws ClassCastException when invoke runs, not at construction.
 */
package app.charity;

import app.calendar.DatePickerComposables;
import app.charity.collectiondays.AppUtils;
import app.compose.lambdas.TooltipPopup;
import app.ui.components2.MapBottomSheetData;
import app.ui.itemdetail.ItemDetailSections;
import app.ui.util.ButtonComposable;
import app.work.DetailScreens;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.layout.LayoutCoordinates;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.state.ServerSelectFragment;

import lanleren.LanleRenViewModel;

import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment;
import com.app.tgtg.model.local.GenericErrors;
import com.app.tgtg.model.remote.DemographicsScreens;
import com.app.tgtg.model.remote.order.Changes;
import com.app.tgtg.model.remote.order.Order;
import com.app.tgtg.model.remote.payment.Price;
import com.app.tgtg.model.remote.voucher.BasicVoucher;

import common.ComposeUtilsKt;

import app.ui.order.OrderComposablesKt;

import kotlin.Function;

import screens.FilterScreens;

import app.profile.ProfileFragment;

import kotlin.jvm.functions.Function3;

import java.time.YearMonth;

import androidx.compose.ui.Modifier;

import java.util.List;

import app.ui.item.AnrScreensKt;

import app.ui.views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.focus.FocusRequester;

import app.order.ui2.OrderComposables;

import app.cards.NoteItem;
import app.favorites.ExpandableDescriptionListener;

public final class ScreenContent implements Function2 {
    /**
     * arg1 and arg2 are untyped slots whose meaning depends on kind. For example, kind 9 expects a
     * String target and two Price values, and kind 10 expects an Integer in arg1.
     */
    public final Object arg1;
    public final Object arg2;
    public final int changedFlags;
    public final int kind;
    public final Object target;

    /**
     * The second argument is stored in arg1 and the third in arg2. Because the third parameter is
     * typed Function, Java picks this overload over the next one whenever the third argument's
     * static type is a Function.
     */
    public ScreenContent(Object target, Object arg1, Function arg2, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    /**
     * Here the second argument goes to arg2 and the third to arg1, the reverse of the Function
     * overload. The same call site can therefore fill the slots differently depending on the
     * static type of its third argument.
     */
    public ScreenContent(Object target, Object arg2, Object arg1, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object target = this.target;
        Composer composer = (Composer) composerObject;
        // Kinds 3, 6 and 17 call an instance method on target rather than a static composable, so
        // target must be that fragment instance.
        switch (kind) {
            case 0:
                ButtonComposable.ExpandableDescription((ExpandableDescriptionListener) target, (Function1) arg2, (Function0) arg1, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 1:
                DatePickerComposables.MonthHeader((YearMonth) target, (Function0) arg1, (Function0) arg2, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 2:
                TooltipPopup.showPopup((MutableState) target, (LayoutCoordinates) arg2, (Function0) arg1, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 3:
                ((DemographicsQuestionsFragment) target).renderScreen((DemographicsScreens) arg2, (Function0) arg1, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 4:
                AppUtils.showItemList((MapBottomSheetData) target, (Function1) arg2, (Function1) arg1, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 5:
                ItemDetailSections.ItemList((List) target, (Function1) arg2, (Function1) arg1, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 6:
                ((ProfileFragment) target).ErrorContent((GenericErrors) arg2, (PaddingValues) arg1, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 7:
                OrderComposablesKt.changeCard((Changes) target, (Function0) arg1, (Function1) arg2, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 8:
                // Kind 8 passes arg1 ahead of target, matching the dedicated constructor below,
                // which stores a Function0 in arg1 and an Order in target.
                OrderComposables.OrderHeader((Function0) arg1, (Order) target, (Modifier) arg2, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 9:
                OrderComposables.PaymentBreakdown((String) target, (Price) arg2, (Price) arg1, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 10:
                // For kinds 10 and 12, arg1 must hold an Integer or null; any other boxed number,
                // such as a Long, fails the cast.
                FilterScreens.CountPicker((Modifier) target, (Integer) arg1, (Function1) arg2, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 11:
                DetailScreens.TitleBlock((Modifier) target, (String) arg2, (String) arg1, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 12:
                OrderComposablesKt.ratingQuestion((Function3) target, (Integer) arg1, (Function1) arg2, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 13:
                DetailScreens.InputField((String) target, (FocusRequester) arg1, (Function1) arg2, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 14:
                AnrScreensKt.QuestionScreen((LanleRenViewModel) target, (Function0) arg1, (Function0) arg2, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 15:
                ComposeUtilsKt.VoucherDetailsDialog((BasicVoucher) target, (List) arg2, (Function0) arg1, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 16:
                ViewFinder.NoteCard((NoteItem) target, (Function0) arg1, (Function0) arg2, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 17:
                ((ServerSelectFragment) target).showServerFilter((String) arg1, (Function1) arg2, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            default:
                // Kind 18 and any other value, including negatives, end here, so a mistyped kind
                // renders TextInput whenever the casts succeed.
                ViewFinder.TextInput((Modifier) target, (String) arg1, (Function1) arg2, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind to 8 and takes typed Function0, Order and Modifier values, so the slots line up
     * with the kind 8 branch without depending on overload choice.
     */
    public ScreenContent(Function0 arg1, Order target, Modifier arg2, int changedFlags) {
        this.kind = 8;
        this.arg1 = arg1;
        this.target = target;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }
}
