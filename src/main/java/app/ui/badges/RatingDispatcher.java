/*
 * Re-invokes one of ten composables for Compose, using three captured values whose types depend on
 * caseIndex. The general constructor takes the bit fields first and caseIndex before the values.
 * The fragment constructor fixes caseIndex at 9, which the default branch handles. Each branch
 * casts the three slots to the types its composable needs, so a mismatch surfaces as
 * ClassCastException only when invoke runs.
 */
package app.ui.badges;

import X.V_2;
import androidx.compose.runtime.Composer;
import app.actions.OrderViews;
import app.core.OrderHistoryViewModel;
import app.coroutine.CharitySupportViewModel;
import app.charity.collectiondays.AppUtils;
import app.ui.StoreListScreen;
import app.coroutines.CoroutineLauncher;
import shared.ScreenComposablesKt;
import app.ui.util.ButtonComposable;
import app.ui.util.UiHelpers;
import android.app.Activity;
import com.app.tgtg.activities.rating.v1.questions.RatingQuestionsFragment;
import com.app.tgtg.model.remote.badge.Badge;
import com.app.tgtg.model.remote.order.Order;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;

// Recomposition callback: caseIndex selects which composable is invoked again with the captured arguments.
public final class RatingDispatcher implements Function2 {
    /**
     * Holds a Modifier in cases 0 to 5, 7 and 8, a String in case 6, and the fragment in the
     * default branch.
     */
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    /**
     * Normally ORed with 1 into the flags argument. In the default branch it is passed raw as the
     * first argument of RenderQuestion.
     */
    public final int changedBits;
    /**
     * Passed unchanged in cases 0 to 8. In the default branch it supplies the flags, ORed with 1.
     */
    public final int defaultBits;
    /**
     * Values 0 to 8 select their own branch. Any other value, including 9 from the fragment
     * constructor, runs RenderQuestion.
     */
    public final int caseIndex;

    /**
     * Parameter order: the two bit fields and caseIndex come first, then the values for slots A, B
     * and C.
     */
    public RatingDispatcher(int n, int n2, int caseIndex, Object object, Object object2, Object object3) {
        this.caseIndex = caseIndex;
        this.valueA = object;
        this.valueB = object2;
        this.valueC = object3;
        this.changedBits = n;
        this.defaultBits = n2;
    }

    /**
     * Stores the fragment in valueA, the FocusRequester in valueB and the callback in valueC.
     * caseIndex is set to 9 so that invoke takes the default branch.
     */
    public RatingDispatcher(RatingQuestionsFragment ratingQuestionsFragment, int n, FocusRequester pagerState, Function0 function0, int n2) {
        this.caseIndex = 9;
        this.valueA = ratingQuestionsFragment;
        this.changedBits = n;
        this.valueB = pagerState;
        this.valueC = function0;
        this.defaultBits = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int caseIndex = this.caseIndex;
        int n = this.changedBits;
        Object valueC = this.valueC;
        Object valueB = this.valueB;
        Object valueA = this.valueA;
        switch (caseIndex) {
            // Negatives and values above 9 also land here, and they too cast valueA to
            // RatingQuestionsFragment.
            default: {
                RatingQuestionsFragment fragment = (RatingQuestionsFragment) valueA;
                FocusRequester pagerState = (FocusRequester) valueB;
                Function0 function0 = (Function0) valueC;
                // The second argument must be a non-null Integer. The cast and getClass reject
                // anything else, and its value is unused.
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int defaultIndex = RatingQuestionsFragment.DEFAULT_INDEX;
                // With defaultBits of 2, flags start as 3 before V_2.O0. changedBits is handed
                // over as RenderQuestion's first argument rather than as flags.
                int flags = V_2.O0(this.defaultBits | 1);
                fragment.RenderQuestion(this.changedBits, pagerState, function0, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                Modifier modifier = (Modifier) valueA;
                String string = (String) valueB;
                // A null captured Integer passes this cast and reaches LabelWithCount as null.
                Integer integer = (Integer) valueC;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                ButtonComposable.LabelWithCount(modifier, string, integer, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier modifier = (Modifier) valueA;
                String string = (String) valueB;
                Function0 function0 = (Function0) valueC;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                ScreenComposablesKt.SelectableChip(modifier, string, function0, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 6: {
                // No Modifier is captured in this case: valueA and valueB both hold Strings and
                // valueC a TextStyle.
                String string = (String) valueA;
                String string2 = (String) valueB;
                TextStyle style = (TextStyle) valueC;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                AppUtils.LabeledValueRow(string, string2, style, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier modifier = (Modifier) valueA;
                List list = (List) valueB;
                Function1 function1 = (Function1) valueC;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                StoreListScreen.StoreList(modifier, list, function1, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier modifier = (Modifier) valueA;
                List list = (List) valueB;
                String string = (String) valueC;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                AppUtils.InventoryUpdates(modifier, list, string, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) valueA;
                Order order = (Order) valueB;
                Function0 function0 = (Function0) valueC;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // OrderStatus takes the flags, defaultBits and composer before the modifier, order
                // and callback, unlike the other calls here.
                OrderViews.OrderStatus(V_2.O0(n | 1), this.defaultBits, composer, modifier, order, function0);
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) valueA;
                CharitySupportViewModel viewModel = (CharitySupportViewModel) valueB;
                Function0 function0 = (Function0) valueC;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                CoroutineLauncher.CharitySupport(modifier, viewModel, function0, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) valueA;
                Activity activity = (Activity) valueB;
                OrderHistoryViewModel viewModel = (OrderHistoryViewModel) valueC;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                UiHelpers.showNavigationScaffold(modifier, activity, viewModel, composer, V_2.O0(n | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            // case 0 has no statements, so it exits the switch and reaches the BadgeCard call
            // after it.
            case 0:
        }
        Modifier modifier = (Modifier) valueA;
        Badge badge = (Badge) valueB;
        Function1 function1 = (Function1) valueC;
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Example: changedBits 4 reaches V_2.O0 as 5, while defaultBits is passed as stored.
        CoroutineLauncher.BadgeCard(modifier, badge, function1, composer, V_2.O0(n | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
