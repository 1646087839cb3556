/*
 * Captures the arguments of one of three composable calls and replays that call on invoke. The
 * calls are an address section built from strings and callbacks, and the main content or the
 * popups of a SurpriseBagOrderActivity. The last two share an Order and six MutableState holders.
 * The untyped fields are reused across kinds, so their names do not describe their content, and
 * each branch casts them back to its own types.
 */
package app.address2;

import X.V_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.address.CountryCode;
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity;
import com.app.tgtg.model.remote.order.Order;
import com.app.tgtg.model.remote.user.requests.UserAddress;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderLambda implements Function2 {

    /**
     * 0 selects AddressSection, 1 selects MainContent, and any other value selects PopupsContent.
     */
    public final int kind;
    public final Object activity;
    public final Object order;
    public final Object pageOne;
    public final Object pageTwo;
    public final Object pageThree;
    public final Object pageFour;
    public final Object pageFive;
    public final Object pageSix;
    public final Object callback;
    public final int flags;

    // AddressSection
    public OrderLambda(String str, String str2, CountryCode countryCode, String str3, UserAddress userAddress,
            String str4, Function0 function0, Function0 function02, Function0 function03,
            int i) {

        // The strings and the address are spread over the page fields; for example, str3 goes to
        // pageOne and countryCode to pageThree. Case 0 reads the same fields back, so
        // AddressSection gets its arguments in constructor order.
        this.kind = 0;
        this.activity = str;
        this.order = str2;
        this.pageThree = countryCode;
        this.pageOne = str3;
        this.pageFour = userAddress;
        this.pageTwo = str4;
        this.pageFive = function0;
        this.pageSix = function02;
        this.callback = function03;
        this.flags = i;
    }

    /**
     * orderKind must be 1 for MainContent or another non-zero value for PopupsContent; 0 would
     * send these values into the String casts of case 0 and throw ClassCastException. obj fills
     * callback and must fit the branch: a NavHostController for 1, and a MutableState otherwise.
     */
    public OrderLambda(SurpriseBagOrderActivity surpriseBagOrderActivity, Order order,
            MutableState mutableIntState, MutableState mutableState, MutableState mutableState2,
            MutableState mutableState3, MutableState mutableIntState2, MutableState mutableState4,
            Object obj, int i, int orderKind) {

        this.kind = orderKind;
        this.activity = surpriseBagOrderActivity;
        this.order = order;
        this.pageOne = mutableIntState;
        this.pageTwo = mutableState;
        this.pageThree = mutableState2;
        this.pageFour = mutableState3;
        this.pageFive = mutableIntState2;
        this.pageSix = mutableState4;
        this.callback = obj;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set once here, and each branch applies V_2.O0 on its own; for example, flags 8
        // become 9.
        int i2 = this.flags | 1;
        switch (this.kind) {
            // Each case returns Unit directly, so no branch falls through to the next.
            case 0: {
                String str = (String) this.activity;
                String str2 = (String) this.order;
                CountryCode countryCode = (CountryCode) this.pageThree;
                String str3 = (String) this.pageOne;
                UserAddress userAddress = (UserAddress) this.pageFour;
                String str4 = (String) this.pageTwo;
                Function0 function0 = (Function0) this.pageFive;
                Function0 function02 = (Function0) this.pageSix;
                Function0 function03 = (Function0) this.callback;
                int O0 = V_2.O0(i2);
                AddressSectionViews.AddressSection(str, str2, countryCode, str3, userAddress, str4, function0,
                        function02, function03, composer, O0);
                return Unit.INSTANCE;
            }
            case 1: {
                SurpriseBagOrderActivity surpriseBagOrderActivity = (SurpriseBagOrderActivity) this.activity;
                Order order = (Order) this.order;
                MutableState mutableState2 = (MutableState) this.pageOne;
                MutableState mutableState3 = (MutableState) this.pageTwo;
                MutableState mutableState4 = (MutableState) this.pageThree;
                MutableState mutableState5 = (MutableState) this.pageFour;
                MutableState mutableState6 = (MutableState) this.pageFive;
                MutableState mutableState7 = (MutableState) this.pageSix;
                // callback holds a NavHostController only in this branch.
                NavHostController composeContext = (NavHostController) this.callback;
                int O02 = V_2.O0(i2);
                int i3 = SurpriseBagOrderActivity.defaultRequestCode;
                // MainContent is an instance method, called on the captured activity with the
                // Order, the six states and the controller.
                surpriseBagOrderActivity.MainContent(order, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, composeContext, composer, O02);
                return Unit.INSTANCE;
            }
            default: {
                SurpriseBagOrderActivity surpriseBagOrderActivity2 = (SurpriseBagOrderActivity) this.activity;
                Order order2 = (Order) this.order;
                MutableState mutableState8 = (MutableState) this.pageOne;
                MutableState mutableState9 = (MutableState) this.pageTwo;
                MutableState mutableState10 = (MutableState) this.pageThree;
                MutableState mutableState11 = (MutableState) this.pageFour;
                MutableState mutableState12 = (MutableState) this.pageFive;
                MutableState mutableState13 = (MutableState) this.pageSix;
                // Here callback is a seventh MutableState, passed after the six page states.
                MutableState mutableState14 = (MutableState) this.callback;
                int O03 = V_2.O0(i2);
                int i4 = SurpriseBagOrderActivity.defaultRequestCode;
                surpriseBagOrderActivity2.PopupsContent(order2, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, mutableState14, composer, O03);
                return Unit.INSTANCE;
            }
        }
    }
}
