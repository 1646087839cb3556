/*
 * Re-invokes one of four composables with arguments captured at construction, when Compose calls
 * it with a Composer and an Integer. The captured values sit in six untyped slots plus a Function
 * slot. switching_field decides both which composable runs and how each slot is cast: 0 runs
 * RecurrenceChooser, 1 runs showOrdersContent, 2 runs ItemDetails, and any other value runs
 * InvitationSheet. The stored changed and defaults values are forwarded to every target.
 */
package app.actions;

import X.V_2;
import androidx.compose.runtime.MutableState;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.charity.collectiondays.AppUtils;
import app.home.CharityHomeViewModel;
import app.ui.util.UiHelpers;

import com.app.tgtg.model.remote.invitation.Invitation;
import com.app.tgtg.model.remote.item.response.CharityItem;

import androidx.navigation.NavHostController;

import screens.FilterScreens;

import recurrence.ViewFinder;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LaunchLambda implements Function2 {
    /**
     * Mode selector. The two typed constructors fix it at 1 and 2, and the general constructor
     * takes it as its last argument.
     */
    public final int switching_field;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    /**
     * Holds a Function1 in modes 0 to 2 and a Function2 in the default mode; invoke casts it to
     * match.
     */
    public final Function function;

    public final int changed;

    public final int defaults;

    /**
     * Mode 1 layout: the first Function1 goes to function, and the Function0, the second Function1
     * and the second Function0 go to fourth, fifth and sixth, matching the casts in case 1.
     */
    public LaunchLambda(Modifier modifier, Activity activity, CharityHomeViewModel charityHomeViewModel, Function1 function1, Function0 function0, Function1 function12, Function0 function02, int i, int i2) {
        this.switching_field = 1;
        this.first = modifier;
        this.second = activity;
        this.third = charityHomeViewModel;
        this.function = function1;
        this.fourth = function0;
        this.fifth = function12;
        this.sixth = function02;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Mode 2 layout differs from mode 1: the second Function1 goes to third, and the three
     * Function0 values go to fourth, fifth and sixth.
     */
    public LaunchLambda(Modifier modifier, CharityItem charityItem, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.switching_field = 2;
        this.first = modifier;
        this.second = charityItem;
        this.function = function1;
        this.third = function12;
        this.fourth = function0;
        this.fifth = function02;
        this.sixth = function03;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * General form, where i is changed, i2 is defaults and i3 is the mode. The caller must put
     * values in the slots the chosen mode casts; mode 0, for example, expects Modifier,
     * NavHostController, TabType, Integer, String, RecurrenceType and a Function1. A mismatch
     * fails with ClassCastException only when invoke runs.
     */
    public LaunchLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Function function, int i, int i2, int i3) {
        this.switching_field = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.function = function;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switching_field) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                NavHostController composeContext = (NavHostController) this.second;
                TabType tabType = (TabType) this.third;
                Integer num = (Integer) this.fourth;
                String str = (String) this.fifth;
                RecurrenceType recurrenceType = (RecurrenceType) this.sixth;
                Function1 function1 = (Function1) this.function;
                int i = this.changed;
                int i2 = this.defaults;
                // The Integer in obj2 is unboxed, but the composable receives a value derived from
                // the stored changed instead.
                int intValue = ((Integer) obj2).intValue();
                ViewFinder.RecurrenceChooser(modifier, composeContext, tabType, num, str, recurrenceType, function1, (Composer) obj, V_2.O0(i | 1), i2);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) this.first;
                Activity activity = (Activity) this.second;
                CharityHomeViewModel charityHomeViewModel = (CharityHomeViewModel) this.third;
                Function1 function12 = (Function1) this.function;
                Function0 function0 = (Function0) this.fourth;
                Function1 function13 = (Function1) this.fifth;
                Function0 function02 = (Function0) this.sixth;
                int i3 = this.changed;
                int i4 = this.defaults;
                int intValue2 = ((Integer) obj2).intValue();
                UiHelpers.showOrdersContent(modifier2, activity, charityHomeViewModel, function12, function0, function13, function02, (Composer) obj, V_2.O0(i3 | 1), i4);
                return Unit.INSTANCE;
            case 2:
                Modifier modifier3 = (Modifier) this.first;
                CharityItem charityItem = (CharityItem) this.second;
                Function1 function14 = (Function1) this.function;
                Function1 function15 = (Function1) this.third;
                Function0 function03 = (Function0) this.fourth;
                Function0 function04 = (Function0) this.fifth;
                Function0 function05 = (Function0) this.sixth;
                int i5 = this.changed;
                int i6 = this.defaults;
                int intValue3 = ((Integer) obj2).intValue();
                AppUtils.ItemDetails(modifier3, charityItem, function14, function15, function03, function04, function05, (Composer) obj, V_2.O0(i5 | 1), i6);
                return Unit.INSTANCE;
            // Reached by mode 3 and by any other value the cases above do not list. Here first to
            // sixth hold the Invitation, three Function0 values and two MutableState objects, and
            // function holds a Function2.
            default:
                Invitation invitation = (Invitation) this.first;
                Function0 function06 = (Function0) this.second;
                Function0 function07 = (Function0) this.third;
                Function0 function08 = (Function0) this.fourth;
                MutableState state = (MutableState) this.fifth;
                MutableState state2 = (MutableState) this.sixth;
                Function2 function2 = (Function2) this.function;
                int intValue4 = ((Integer) obj2).intValue();
                FilterScreens.InvitationSheet(invitation, function06, function07, function08, state, state2, function2, (Composer) obj, V_2.O0(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
