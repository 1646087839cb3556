/*
 * Re-invokes one of several composables with arguments captured at construction, chosen by
 * caseIndex when Compose calls invoke with a Composer and an Integer. The four Object slots hold
 * different types per case, and each branch casts them to what its composable takes. A constructor
 * that fills the slots in another order than a branch reads them therefore shows up only as a
 * ClassCastException when invoke runs. Most branches pass changedBits with its low bit set as
 * flags and defaultBits unchanged, but case 11 swaps these roles.
 */
package app.ui.badges;

import X.V_2;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import app.badge.UserBadgeViewModel;
import app.calendar.CharityScheduleViewModel;
import app.calendar.DivergenceDaysKt;
import app.order2.OrderStatusViewModel;
import app.torlania.RewardState;
import app.state.ServerSelectFragment;
import app.ui.CharityScheduleView;
import common.ComposeUtilsKt;
import app.ui.filters.FilterScreens;
import app.profile.model.ProfileUiState;
import app.ui.util.ButtonComposable;
import app.ui.views.ViewFinder;
import app.work.DetailScreens;
import lanleren.OptionState;
import com.app.tgtg.model.remote.Server;
import com.app.tgtg.model.remote.badge.Badge;
import com.app.tgtg.model.remote.user.response.charity.CharityDaySchedule;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

// Recomposition callback: caseIndex selects which composable is invoked again with the captured arguments.
public final class ComposableDispatcher implements Function2 {
    /**
     * Untyped slot whose type depends on caseIndex, for example a String in case 0 and a Badge in
     * case 1.
     */
    public final Object valueA;
    /**
     * Holds the Modifier in most branches, but an Activity in case 7, a List in cases 4 and 10,
     * and a Function0 in case 11.
     */
    public final Object valueB;
    public final Object valueC;
    public final Object valueD;
    /**
     * Every branch except 11 ORs it with 1 before V_2.O0 and passes it as flags. Case 11 passes it
     * raw as the second argument of VoucherPurchaseDialog.
     */
    public final int changedBits;
    /**
     * Passed unchanged as the last argument, except in case 11, where it is the value ORed with 1
     * for the flags argument.
     */
    public final int defaultBits;
    /**
     * Values 0 to 11 select their own branch. Any other value, negatives included, takes the
     * default branch to ServerSelectFragment.showServerList.
     */
    public final int caseIndex;

    /**
     * Stores valueB as a Modifier. The static type of the second argument decides whether Java can
     * pick this overload.
     */
    public ComposableDispatcher(Object valueA, Modifier valueB, Object valueC, Object valueD, int changedBits, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Same slot layout as the first constructor, but it accepts any object as valueB and requires
     * a Function as valueD.
     */
    public ComposableDispatcher(Object valueB, Object valueA, Object valueC, Function valueD, int changedBits, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.valueB = valueB;
        this.valueA = valueA;
        this.valueC = valueC;
        this.valueD = valueD;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Swaps the last two slots: the third argument lands in valueD and the fourth in valueC. When
     * the previous overload also matches, Java prefers this one because Function0 is narrower than
     * Object. Branches such as 6 and 10 rely on this and read the Function0 from valueD.
     */
    public ComposableDispatcher(Object valueB, Object valueA, Function0 valueD, Function valueC, int changedBits, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.valueB = valueB;
        this.valueA = valueA;
        this.valueD = valueD;
        this.valueC = valueC;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseIndex at 11, putting n into changedBits and n2 into defaultBits. The case 11
     * branch then uses n as data and n2 as the flags source; for example, n2 = 4 gives 5 before
     * V_2.O0.
     */
    public ComposableDispatcher(String string, int n, String string2, Function0 function0, Function0 function02, int n2) {
        caseIndex = 11;
        this.valueA = string;
        this.changedBits = n;
        this.valueC = string2;
        this.valueD = function0;
        this.valueB = function02;
        this.defaultBits = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int caseIndex = this.caseIndex;
        int n = this.changedBits;
        Object valueD = this.valueD;
        Object valueC = this.valueC;
        Object valueB = this.valueB;
        Object valueA = this.valueA;
        switch (caseIndex) {
            // Reached for caseIndex 12 and above, or below 0. The casts expect a
            // ServerSelectFragment, Modifier, List and Server in slots A to D, and a mismatch
            // throws here rather than at construction.
            default: {
                ServerSelectFragment fragment = (ServerSelectFragment) valueA;
                Modifier modifier = (Modifier) valueB;
                List list = (List) valueC;
                Server server = (Server) valueD;
                // The cast and getClass reject a non-Integer with ClassCastException and a null
                // with NullPointerException. The number itself is never used.
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int requestCode = ServerSelectFragment.requestCode;
                fragment.showServerList(modifier, list, server, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            // Built by the String constructor. Here valueB is the second Function0, not a
            // Modifier.
            case 11: {
                String string = (String) valueA;
                String string2 = (String) valueC;
                Function0 function0 = (Function0) valueD;
                Function0 function02 = (Function0) valueB;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Unlike the other branches, the OR with 1 is applied to defaultBits, and
                // changedBits travels as a plain argument.
                int flags = V_2.O0(this.defaultBits | 1);
                ComposeUtilsKt.VoucherPurchaseDialog(string, this.changedBits, string2, function0, function02, composer, flags);
                return Unit.INSTANCE;
            }
            // valueB holds the list and valueA the reward state, so a constructor that places a
            // Modifier in valueB cannot serve this case.
            case 10: {
                List list = (List) valueB;
                RewardState rewardState = (RewardState) valueA;
                Function0 function0 = (Function0) valueD;
                Function1 function1 = (Function1) valueC;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                ViewFinder.RewardList(list, rewardState, function0, function1, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 9: {
                Modifier modifier = (Modifier) valueB;
                String string = (String) valueA;
                OptionState optionState = (OptionState) valueC;
                Function0 function0 = (Function0) valueD;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                FilterScreens.FilterOption(modifier, string, optionState, function0, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            // A null captured Boolean passes this cast and reaches ToggleFilter as null.
            case 8: {
                Modifier modifier = (Modifier) valueB;
                Boolean value = (Boolean) valueA;
                Function0 function0 = (Function0) valueD;
                Function0 function02 = (Function0) valueC;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                FilterScreens.ToggleFilter(modifier, value, function0, function02, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            // The Activity and view model sit in valueB and valueA, the reverse of case 5, which
            // reads the Activity from valueA.
            case 7: {
                Activity activity = (Activity) valueB;
                OrderStatusViewModel viewModel = (OrderStatusViewModel) valueA;
                Function0 function0 = (Function0) valueD;
                Function0 function02 = (Function0) valueC;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                DetailScreens.OrderStatusDetail(activity, viewModel, function0, function02, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier modifier = (Modifier) valueB;
                ProfileUiState uiState = (ProfileUiState) valueA;
                Function0 function0 = (Function0) valueD;
                Function1 function1 = (Function1) valueC;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                DetailScreens.ProfileDetail(modifier, uiState, function0, function1, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 5: {
                Activity activity = (Activity) valueA;
                Modifier modifier = (Modifier) valueB;
                CharityScheduleViewModel viewModel = (CharityScheduleViewModel) valueC;
                Function0 function0 = (Function0) valueD;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                ButtonComposable.CharityScheduleScreen(activity, modifier, viewModel, function0, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            // valueD must hold a Function2, which the third constructor's Function0-typed slot
            // cannot take.
            case 4: {
                List list = (List) valueB;
                Set set = (Set) valueA;
                Function1 function1 = (Function1) valueC;
                Function2 function2 = (Function2) valueD;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                DivergenceDaysKt.DivergenceDaysEditor(list, set, function1, function2, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) valueB;
                CharityDaySchedule schedule = (CharityDaySchedule) valueA;
                Function0 function0 = (Function0) valueD;
                Function1 function1 = (Function1) valueC;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                CharityScheduleView.ScheduleContent(modifier, schedule, function0, function1, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) valueB;
                List list = (List) valueA;
                List otherList = (List) valueC;
                Function0 function0 = (Function0) valueD;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                ButtonComposable.ListSection(modifier, list, otherList, function0, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            // The badge item also receives the UserBadgeViewModel from valueC and a Function1 from
            // valueD.
            case 1: {
                Modifier modifier = (Modifier) valueB;
                Badge badge = (Badge) valueA;
                UserBadgeViewModel viewModel = (UserBadgeViewModel) valueC;
                Function1 function1 = (Function1) valueD;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                ViewFinder.BadgeItem(modifier, badge, viewModel, function1, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            // case 0 has no statements, so control leaves the switch and runs the TextWithAction
            // call below.
            case 0:
        }
        Modifier modifier = (Modifier) valueB;
        String string = (String) valueA;
        String string2 = (String) valueC;
        Function0 function0 = (Function0) valueD;
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Example: changedBits 6 reaches V_2.O0 as 7, while defaultBits goes through as stored.
        ViewFinder.TextWithAction(modifier, string, string2, function0, composer, V_2.O0(n | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
