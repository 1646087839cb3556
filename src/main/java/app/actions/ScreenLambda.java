/*
 * Re-invokes one of twenty-six branches when Compose calls it with a Composer and an Integer. Each
 * branch takes exactly two captured values plus the composer and a flags value derived from
 * changed. switching_field selects the branch, and first and second are cast to the types that
 * branch expects, so a wrong pairing fails with ClassCastException only at invoke time. Values 0
 * to 24 each have a case, and any other value reaches the default branch.
 */
package app.actions;

import X.V_2;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import app.address.CountryCode;
import app.address2.AddressViews;
import app.charity.inventory.InventoryViewModel;
import app.checkout.PaymentOptionsFragment;
import app.explore.RatingViewModel;
import app.state.ServerSelectFragment;
import app.ui.item.AnrScreensKt;
import app.ui.order.OrderComposablesKt;
import app.ui.util.ButtonComposable;
import app.work.DetailScreens;

import app.explore.CheckoutState;

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity;
import com.app.tgtg.model.remote.invitation.Invitation;
import com.app.tgtg.model.remote.item.response.BasicItem;
import com.app.tgtg.model.remote.item.response.ExtraCard;
import com.app.tgtg.model.remote.order.Order;
import com.app.tgtg.model.remote.order.response.CreateOrderResponse;
import com.app.tgtg.model.remote.payment.PaymentMethods;
import com.app.tgtg.model.remote.payment.SavedPaymentMethod;
import com.app.tgtg.model.remote.user.requests.UserAddress;
import com.app.tgtg.model.remote.voucher.BasicVoucher;
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher;
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher;
import com.app.tgtg.model.remote.voucher.VoucherUsageDetails;

import kotlin.jvm.functions.Function3;
import androidx.navigation.NavHostController;
import screens.FilterScreens;
import icons.IconState;
import app.coroutines.CoroutineLauncher;
import ui.OrderStateView;
import common.ComposeUtilsKt;
import recurrence.ViewFinder;
import shared.ScreenComposablesKt;
import survey.rewards.RewardsNotRedeemedSurveyViewModel;
import survey.rewards.RewardsRedeemedSurveyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int switching_field;

    public final Object first;

    public final Object second;

    public final int changed;

    /**
     * Argument order is changed first, then the mode, then the two captured values; the mode stays
     * fixed for the object's life.
     */
    public ScreenLambda(int i, int i2, Object obj, Object obj2) {
        this.switching_field = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes the Integer in obj2 but forwards a value derived from the stored
        // changed instead.
        switch (switching_field) {
            // Mode 0 expects first to be a RecurrenceType and second to be a Function0.
            // RecurrenceSection takes no defaults argument.
            case 0:
                RecurrenceType recurrenceType = (RecurrenceType) first;
                Function0 function0 = (Function0) second;
                int i = changed;
                int intValue = ((Integer) obj2).intValue();
                ViewFinder.RecurrenceSection(recurrenceType, function0, (Composer) obj, V_2.O0(i | 1));
                return Unit.INSTANCE;
            // Mode 1 expects an InventoryViewModel, then a Function0, which are forwarded to
            // CoroutineLauncher.InventoryScreen.
            case 1:
                InventoryViewModel inventoryViewModel = (InventoryViewModel) first;
                Function0 function02 = (Function0) second;
                int i2 = changed;
                int intValue2 = ((Integer) obj2).intValue();
                CoroutineLauncher.InventoryScreen(inventoryViewModel, function02, (Composer) obj, V_2.O0(i2 | 1));
                return Unit.INSTANCE;
            // Mode 2 expects PaymentMethods, then a Function1, and
            // ButtonComposable.PaymentMethodList receives them in that order.
            case 2:
                PaymentMethods paymentMethods = (PaymentMethods) first;
                Function1 function1 = (Function1) second;
                int i3 = changed;
                int intValue3 = ((Integer) obj2).intValue();
                ButtonComposable.PaymentMethodList(paymentMethods, function1, (Composer) obj, V_2.O0(i3 | 1));
                return Unit.INSTANCE;
            // Mode 3 takes two Strings. Their order at construction is the order LabeledValue
            // receives, so swapping them swaps its two arguments.
            case 3:
                String str = (String) first;
                String str2 = (String) second;
                int i4 = changed;
                int intValue4 = ((Integer) obj2).intValue();
                AddressViews.LabeledValue(str, str2, (Composer) obj, V_2.O0(i4 | 1));
                return Unit.INSTANCE;
            // Mode 4 expects a UserAddress and a CountryCode for AddressViews.AddressSummary.
            case 4:
                UserAddress userAddress = (UserAddress) first;
                CountryCode countryCode = (CountryCode) second;
                int i5 = changed;
                int intValue5 = ((Integer) obj2).intValue();
                AddressViews.AddressSummary(userAddress, countryCode, (Composer) obj, V_2.O0(i5 | 1));
                return Unit.INSTANCE;
            // Mode 5 expects a CreateOrderState nested in CreateOrderResponse, plus a Function0
            // for OrderStateView.OrderStateContent.
            case 5:
                CreateOrderResponse.CreateOrderState createOrderState = (CreateOrderResponse.CreateOrderState) first;
                Function0 function03 = (Function0) second;
                int i6 = changed;
                int intValue6 = ((Integer) obj2).intValue();
                OrderStateView.OrderStateContent(createOrderState, function03, (Composer) obj, V_2.O0(i6 | 1));
                return Unit.INSTANCE;
            // Mode 6 calls an instance method on the captured PaymentOptionsFragment. In that call
            // the flags come first and the String comes last, unlike the other branches.
            case 6:
                PaymentOptionsFragment paymentOptionsFragment = (PaymentOptionsFragment) first;
                String str3 = (String) second;
                int i7 = changed;
                int intValue7 = ((Integer) obj2).intValue();
                int iUpdateChangedFlags = V_2.O0(i7 | 1);
                int i8 = PaymentOptionsFragment.DEFAULT_INDEX;
                paymentOptionsFragment.PaymentOptionsContent(iUpdateChangedFlags, (Composer) obj, str3);
                return Unit.INSTANCE;
            // Mode 7 expects a Function2, then a Function1, and both are passed to
            // ButtonComposable.ValuePicker.
            case 7:
                Function2 function2 = (Function2) first;
                Function1 function12 = (Function1) second;
                int i9 = changed;
                int intValue8 = ((Integer) obj2).intValue();
                ButtonComposable.ValuePicker(function2, function12, (Composer) obj, V_2.O0(i9 | 1));
                return Unit.INSTANCE;
            // Mode 8 expects a String and a Function0 for ScreenComposablesKt.StoreAddressRow.
            case 8:
                String str4 = (String) first;
                Function0 function04 = (Function0) second;
                int i10 = changed;
                int intValue9 = ((Integer) obj2).intValue();
                ScreenComposablesKt.StoreAddressRow(str4, function04, (Composer) obj, V_2.O0(i10 | 1));
                return Unit.INSTANCE;
            // Mode 9 expects a BasicItem and a Function1 for ItemSelectionList. Mode 19 also takes
            // a BasicItem, but pairs it with a Function0.
            case 9:
                BasicItem basicItem = (BasicItem) first;
                Function1 function13 = (Function1) second;
                int i11 = changed;
                int intValue10 = ((Integer) obj2).intValue();
                ButtonComposable.ItemSelectionList(basicItem, function13, (Composer) obj, V_2.O0(i11 | 1));
                return Unit.INSTANCE;
            // Mode 10 expects an IconState and a Function0 for StatefulIconButton.
            case 10:
                IconState iconState = (IconState) first;
                Function0 function05 = (Function0) second;
                int i12 = changed;
                int intValue11 = ((Integer) obj2).intValue();
                ScreenComposablesKt.StatefulIconButton(iconState, function05, (Composer) obj, V_2.O0(i12 | 1));
                return Unit.INSTANCE;
            // Mode 11 expects an Order and a Function3 for OrderContentSection. Mode 13 also takes
            // an Order, but pairs it with a Function1.
            case 11:
                Order order = (Order) first;
                Function3 composableFunction3 = (Function3) second;
                int i13 = changed;
                int intValue12 = ((Integer) obj2).intValue();
                FilterScreens.OrderContentSection(order, composableFunction3, (Composer) obj, V_2.O0(i13 | 1));
                return Unit.INSTANCE;
            // Mode 12 calls AcceptInvitationContent on the captured SurpriseBagOrderActivity,
            // passing the MutableState held in second.
            case 12:
                SurpriseBagOrderActivity surpriseBagOrderActivity = (SurpriseBagOrderActivity) first;
                MutableState state = (MutableState) second;
                int i14 = changed;
                int intValue13 = ((Integer) obj2).intValue();
                int i15 = SurpriseBagOrderActivity.$stable;
                surpriseBagOrderActivity.AcceptInvitationContent(state, (Composer) obj, V_2.O0(i14 | 1));
                return Unit.INSTANCE;
            // Mode 13 expects an Order and a Function1 for AnrScreensKt.OrderRatingSection.
            case 13:
                Order order2 = (Order) first;
                Function1 function14 = (Function1) second;
                int i16 = changed;
                int intValue14 = ((Integer) obj2).intValue();
                AnrScreensKt.OrderRatingSection(order2, function14, (Composer) obj, V_2.O0(i16 | 1));
                return Unit.INSTANCE;
            // Mode 14 expects an Invitation and a Function0 for FilterScreens.InvitationCard.
            case 14:
                Invitation invitation = (Invitation) first;
                Function0 function06 = (Function0) second;
                int i17 = changed;
                int intValue15 = ((Integer) obj2).intValue();
                FilterScreens.InvitationCard(invitation, function06, (Composer) obj, V_2.O0(i17 | 1));
                return Unit.INSTANCE;
            // Mode 15 expects a CheckoutState and a RatingViewModel for questionScreen; here
            // second holds a view model rather than a callback.
            case 15:
                CheckoutState checkoutState = (CheckoutState) first;
                RatingViewModel ratingViewModel = (RatingViewModel) second;
                int i18 = changed;
                int intValue16 = ((Integer) obj2).intValue();
                OrderComposablesKt.questionScreen(checkoutState, ratingViewModel, (Composer) obj, V_2.O0(i18 | 1));
                return Unit.INSTANCE;
            // Mode 16 expects a NavHostController and a Function0 for browseNavigation.
            case 16:
                NavHostController composeContext = (NavHostController) first;
                Function0 function07 = (Function0) second;
                int i19 = changed;
                int intValue17 = ((Integer) obj2).intValue();
                OrderComposablesKt.browseNavigation(composeContext, function07, (Composer) obj, V_2.O0(i19 | 1));
                return Unit.INSTANCE;
            // Mode 17 expects the not-redeemed survey view model and a Function0 for reviewForm.
            // Mode 18 pairs the redeemed variant with a different screen.
            case 17:
                RewardsNotRedeemedSurveyViewModel rewardsNotRedeemedSurveyViewModel = (RewardsNotRedeemedSurveyViewModel) first;
                Function0 function08 = (Function0) second;
                int i20 = changed;
                int intValue18 = ((Integer) obj2).intValue();
                OrderComposablesKt.reviewForm(rewardsNotRedeemedSurveyViewModel, function08, (Composer) obj, V_2.O0(i20 | 1));
                return Unit.INSTANCE;
            // Mode 18 expects a RewardsRedeemedSurveyViewModel and a Function0 for
            // DetailScreens.RedeemedSurveyScreen.
            case 18:
                RewardsRedeemedSurveyViewModel rewardsRedeemedSurveyViewModel = (RewardsRedeemedSurveyViewModel) first;
                Function0 function09 = (Function0) second;
                int i21 = changed;
                int intValue19 = ((Integer) obj2).intValue();
                DetailScreens.RedeemedSurveyScreen(rewardsRedeemedSurveyViewModel, function09, (Composer) obj, V_2.O0(i21 | 1));
                return Unit.INSTANCE;
            // Mode 19 expects a BasicItem and a Function0 for FilterScreens.StoreItemCard.
            case 19:
                BasicItem basicItem2 = (BasicItem) first;
                Function0 function010 = (Function0) second;
                int i22 = changed;
                int intValue20 = ((Integer) obj2).intValue();
                FilterScreens.StoreItemCard(basicItem2, function010, (Composer) obj, V_2.O0(i22 | 1));
                return Unit.INSTANCE;
            // Mode 20 expects an ExtraCard and a Function0 for extraCardItem.
            case 20:
                ExtraCard extraCard = (ExtraCard) first;
                Function0 function011 = (Function0) second;
                int i23 = changed;
                int intValue21 = ((Integer) obj2).intValue();
                OrderComposablesKt.extraCardItem(extraCard, function011, (Composer) obj, V_2.O0(i23 | 1));
                return Unit.INSTANCE;
            // Mode 21 expects a SavedPaymentMethod and a Function0 for
            // ComposeUtilsKt.SavedCardItem.
            case 21:
                SavedPaymentMethod savedPaymentMethod = (SavedPaymentMethod) first;
                Function0 function012 = (Function0) second;
                int i24 = changed;
                int intValue22 = ((Integer) obj2).intValue();
                ComposeUtilsKt.SavedCardItem(savedPaymentMethod, function012, (Composer) obj, V_2.O0(i24 | 1));
                return Unit.INSTANCE;
            // Modes 22 and 23 both take a voucher plus a Function1. Mode 22 needs a
            // CountryBasedVoucher for VoucherItem, and passing the other voucher type fails the
            // cast.
            case 22:
                CountryBasedVoucher countryBasedVoucher = (CountryBasedVoucher) first;
                Function1 function15 = (Function1) second;
                int i25 = changed;
                int intValue23 = ((Integer) obj2).intValue();
                AnrScreensKt.VoucherItem(countryBasedVoucher, function15, (Composer) obj, V_2.O0(i25 | 1));
                return Unit.INSTANCE;
            // Mode 23 needs a CurrencyBasedVoucher for showVoucherCard, a different type from mode
            // 22's, so the two modes are not interchangeable.
            case 23:
                CurrencyBasedVoucher currencyBasedVoucher = (CurrencyBasedVoucher) first;
                Function1 function16 = (Function1) second;
                int i26 = changed;
                int intValue24 = ((Integer) obj2).intValue();
                AnrScreensKt.showVoucherCard(currencyBasedVoucher, function16, (Composer) obj, V_2.O0(i26 | 1));
                return Unit.INSTANCE;
            // Mode 24 expects VoucherUsageDetails first and a BasicVoucher second, both passed to
            // ComposeUtilsKt.VoucherUsageRow.
            case 24:
                VoucherUsageDetails voucherUsageDetails = (VoucherUsageDetails) first;
                BasicVoucher basicVoucher = (BasicVoucher) second;
                int i27 = changed;
                int intValue25 = ((Integer) obj2).intValue();
                ComposeUtilsKt.VoucherUsageRow(voucherUsageDetails, basicVoucher, (Composer) obj, V_2.O0(i27 | 1));
                return Unit.INSTANCE;
            // Any mode outside 0 to 24 lands here. It expects a ServerSelectFragment and a
            // Function0, and calls the fragment's instance method addCancelConfirmButtons.
            default:
                ServerSelectFragment serverSelectFragment = (ServerSelectFragment) first;
                Function0 function013 = (Function0) second;
                int i28 = changed;
                int intValue26 = ((Integer) obj2).intValue();
                int i29 = ServerSelectFragment.$stable;
                serverSelectFragment.addCancelConfirmButtons(function013, (Composer) obj, V_2.O0(i28 | 1));
                return Unit.INSTANCE;
        }
    }
}
