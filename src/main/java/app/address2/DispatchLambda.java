/*
 * Captures the arguments of one of seven composable calls in shared untyped fields and replays the
 * chosen call on invoke. Each constructor either fixes kind or takes it from its last parameter,
 * and decides which value goes into first, second, third, onCallback and callbackFn. invoke
 * switches on kind and casts each field back to the type that branch expects. A field's type
 * therefore depends on kind, so a constructor and its branch must be changed together. Each branch
 * passes the values in the order the constructor received them.
 */
package app.address2;

import kotlin.Function;
import androidx.compose.material3.SheetState;
import X.V_2;
import androidx.compose.runtime.Composer;

import app.address.CountryCode;
import shared.ScreenComposablesKt;
import app.referral.ViewFinder;
import app.ui.itemdetail.ItemDetailSections;
import app.ui.order.OrderComposablesKt;
import app.ui.util.WidgetUtils;
import common.ComposeUtilsKt;
import com.app.tgtg.model.remote.item.response.AllergensInfo;
import com.app.tgtg.model.remote.item.response.BasicItem;
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoResponse;
import com.app.tgtg.model.remote.user.requests.UserAddress;
import com.app.tgtg.model.remote.voucher.BasicVoucher;
import referral.ReferralViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {

    public final int kind;
    /**
     * These slots are untyped because their content depends on kind; for example, first holds a
     * CountryCode for kind 0 but a ReferralViewModel in the referral branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 onCallback;
    /**
     * Declared as the common Function type because it holds a Function0 for kinds 0, 2, 3 and 5
     * and for the referral branch, and a Function1 for kinds 1 and 4.
     */
    public final Function callbackFn;
    public final int flags;

    /**
     * Kind 0, for AddressViews.AddressForm; the two Function0 callbacks go to onCallback and then
     * to callbackFn.
     */
    public DispatchLambda(CountryCode countryCode, UserAddress userAddress, UserAddress userAddress2,
            Function0 functionHandler, Function0 function0, int i) {

        this.kind = 0;
        this.first = countryCode;
        this.second = userAddress;
        this.third = userAddress2;
        this.onCallback = functionHandler;
        this.callbackFn = function0;
        this.flags = i;
    }

    // PickupOptionsSheet
    public DispatchLambda(ParcelMdoResponse parcelMdoResponse, String str, SheetState drawerState,
            Function1 function1, Function0 function0, int i) {

        // The Function1 is kept in callbackFn and the Function0 in onCallback; invoke reads them
        // back in that same order.
        this.kind = 1;
        this.first = parcelMdoResponse;
        this.second = str;
        this.third = drawerState;
        this.callbackFn = function1;
        this.onCallback = function0;
        this.flags = i;
    }

    /**
     * Kind 2, for ItemDetailSections.ItemDetailBottomSheet; the trailing Function1 is stored in
     * third, not in callbackFn.
     */
    public DispatchLambda(Function0 function0, Function0 function1, BasicItem basicItem,
            AllergensInfo allergensInfo, Function1 function12, int i) {

        this.kind = 2;
        this.onCallback = function0;
        this.callbackFn = function1;
        this.first = basicItem;
        this.second = allergensInfo;
        this.third = function12;
        this.flags = i;
    }

    /**
     * Kind 3, for OrderComposablesKt.alertDialog: two strings, then three Function0 callbacks,
     * with the last one kept in third.
     */
    public DispatchLambda(String str, String str2, Function0 function0, Function0 function02, Function0 function03, int i) {

        this.kind = 3;
        this.first = str;
        this.second = str2;
        this.onCallback = function0;
        this.callbackFn = function02;
        this.third = function03;
        this.flags = i;
    }

    /**
     * Kind 4, for VoucherDetailsScreen; applyVoucher goes to third and function13 to callbackFn,
     * which matches their order in the call.
     */
    public DispatchLambda(BasicVoucher basicVoucher, List list, Function0 function0,
            Function1 applyVoucher, final Function1 function13, int i) {

        this.kind = 4;
        this.first = basicVoucher;
        this.second = list;
        this.onCallback = function0;
        this.third = applyVoucher;
        this.callbackFn = function13;
        this.flags = i;
    }

    /**
     * Shared by two screens: listKind 5 selects WidgetUtils.VoucherList, and any value above 5 or
     * below 0 selects ViewFinder.ReferralScreen. Values 0 to 4 send these fields into casts for
     * other types and throw ClassCastException. function13 must be a Function1 for 5 and a
     * Function0 for the referral screen.
     */
    public DispatchLambda(Object obj, final Function0 function02, final Function0 function03, Function function13, Function0 navigateReferralDetail,
            int i, int listKind) {

        this.kind = listKind;
        this.first = obj;
        this.onCallback = function02;
        this.callbackFn = function03;
        this.second = function13;
        this.third = navigateReferralDetail;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        // Computed once before the switch, so every branch gets the same converted flags with bit
        // 0 set.
        int O0 = V_2.O0(this.flags | 1);
        switch (this.kind) {
            case 0:
                CountryCode countryCode = (CountryCode) this.first;
                UserAddress userAddress = (UserAddress) this.second;
                UserAddress userAddress2 = (UserAddress) this.third;
                Function0 function0 = this.onCallback;
                Function0 function02 = (Function0) this.callbackFn;
                AddressViews.AddressForm(countryCode, userAddress, userAddress2, function0, function02, composer,
                        O0);
                break;
            case 1:
                ParcelMdoResponse parcelMdoResponse = (ParcelMdoResponse) this.first;
                String str = (String) this.second;
                SheetState drawerState = (SheetState) this.third;
                Function1 function1 = (Function1) this.callbackFn;
                Function0 function03 = this.onCallback;
                ScreenComposablesKt.PickupOptionsSheet(parcelMdoResponse, str, drawerState, function1, function03,
                        composer, O0);
                break;
            case 2:
                // The fields are read back so that onCallback is passed first and callbackFn
                // second, the same order as the constructor's first two parameters.
                Function0 function04 = (Function0) this.callbackFn;
                Function0 function05 = this.onCallback;
                BasicItem basicItem = (BasicItem) this.first;
                AllergensInfo allergensInfo = (AllergensInfo) this.second;
                Function1 function12 = (Function1) this.third;
                ItemDetailSections.ItemDetailBottomSheet(function05, function04, basicItem, allergensInfo, function12,
                        composer, O0);
                break;
            case 3:
                String str2 = (String) this.first;
                String str3 = (String) this.second;
                Function0 function06 = this.onCallback;
                Function0 function07 = (Function0) this.callbackFn;
                Function0 function08 = (Function0) this.third;
                OrderComposablesKt.alertDialog(str2, str3, function06, function07, function08, composer, O0);
                break;
            case 4:
                BasicVoucher basicVoucher = (BasicVoucher) this.first;
                List list = (List) this.second;
                Function0 function09 = this.onCallback;
                Function1 function13 = (Function1) this.third;
                Function1 function14 = (Function1) this.callbackFn;
                ComposeUtilsKt.VoucherDetailsScreen(basicVoucher, list, function09, function13, function14, composer,
                        O0);
                break;
            case 5:
                // In the voucher list branch, the object from the shared constructor is read as a
                // List.
                List list2 = (List) this.first;
                Function0 function010 = this.onCallback;
                Function0 function011 = (Function0) this.callbackFn;
                Function1 voucherClickHandler = (Function1) this.second;
                Function0 voucherEarlyTenuredHandler = (Function0) this.third;
                WidgetUtils.VoucherList(list2, function010, function011, voucherClickHandler, voucherEarlyTenuredHandler, composer, O0);
                break;
            // Reached by any kind outside 0 to 5; second is cast to Function0 here, while case 5
            // casts it to Function1.
            default:
                ReferralViewModel info = (ReferralViewModel) this.first;
                Function0 onRetry = (Function0) this.callbackFn;
                Function0 onShare = (Function0) this.second;
                final Function0 navigateToDetail = (Function0) this.third;
                Function0 function013 = this.onCallback;
                // onCallback goes second and callbackFn third, which matches the constructor's
                // parameter order, whatever the local names say.
                ViewFinder.ReferralScreen(info, function013, onRetry, onShare, navigateToDetail, composer, O0);
                break;
        }
        return Unit.INSTANCE;
    }
}
