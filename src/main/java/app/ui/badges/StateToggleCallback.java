/*
 * Writes a fixed next value into a Compose MutableState when invoked, with caseIndex choosing that
 * value. Most cases store true or false. Case 20 stores SheetValue.Hidden, cases 15 and 16 step a
 * YearMonth back or forward by one month, and case 19 hands the state to
 * SeltaRiaItemView.hideTooltip. The state is raw-typed, so nothing at compile time ties a case to
 * what the state holds; the pairing of state and caseIndex is fixed by the constructor call.
 */
package app.ui.badges;

import androidx.compose.runtime.MutableState;
import app.flashsale.ui.SeltaRiaItemView;
import app.ui.components2.SheetValue;
import com.app.tgtg.activities.main.fragments.browse.map.bottomSheet.MapBottomSheet;
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity;
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity;
import java.time.YearMonth;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Updates the held state; caseIndex selects the new value.
public final class StateToggleCallback implements Function0 {
    /**
     * Shared with the composables that read it. Writing to it lets Compose see the change and
     * recompose those readers.
     */
    public final MutableState state;
    /**
     * Values 0 to 28 have their own branch. Anything else takes the default branch, which stores
     * true like case 28.
     */
    public final int caseIndex;

    public StateToggleCallback(MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int n = this.caseIndex;
        MutableState mutableState = this.state;
        switch (n) {
            // Covers negatives and values above 28.
            default: {
                int requestCode = SurpriseBagOrderActivity.defaultRequestCode;
                mutableState.setValue(true);
                return Unit.INSTANCE;
            }
            case 28: {
                int requestCode = SurpriseBagOrderActivity.defaultRequestCode;
                mutableState.setValue(true);
                return Unit.INSTANCE;
            }
            // Cases 24 to 27 all store false.
            case 27: {
                int stableFlags = ManufacturerOrderActivity.stableFlags;
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            case 26: {
                int stableFlags = ManufacturerOrderActivity.stableFlags;
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            case 25: {
                int stableFlags = ManufacturerOrderActivity.stableFlags;
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            case 24: {
                int stableFlags = ManufacturerOrderActivity.stableFlags;
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            // Case 23 stores true, the opposite of cases 24 to 27.
            case 23: {
                int stableFlags = ManufacturerOrderActivity.stableFlags;
                mutableState.setValue(true);
                return Unit.INSTANCE;
            }
            case 22: {
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            case 21: {
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            case 20: {
                int stableFlags = MapBottomSheet.stableFlags;
                // Stores a SheetValue constant rather than a Boolean.
                mutableState.setValue(SheetValue.Hidden);
                return Unit.INSTANCE;
            }
            case 19: {
                // The change is made by SeltaRiaItemView.hideTooltip rather than written here.
                SeltaRiaItemView.hideTooltip(mutableState);
                return Unit.INSTANCE;
            }
            case 18: {
                mutableState.setValue(true);
                return Unit.INSTANCE;
            }
            case 17: {
                mutableState.setValue(true);
                return Unit.INSTANCE;
            }
            // Reads the current YearMonth and stores the next month. YearMonth rolls the year
            // over, so December becomes January of the following year. The state must hold a
            // non-null YearMonth, or the cast or plusMonths fails.
            case 16: {
                mutableState.setValue(((YearMonth) mutableState.getValue()).plusMonths(1L));
                return Unit.INSTANCE;
            }
            // Mirror of case 16: January steps back to December of the previous year, with the
            // same requirement that the state holds a YearMonth.
            case 15: {
                mutableState.setValue(((YearMonth) mutableState.getValue()).minusMonths(1L));
                return Unit.INSTANCE;
            }
            case 14: {
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            // Cases 13 and 14 store false, while case 12 stores true.
            case 13: {
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            case 12: {
                mutableState.setValue(true);
                return Unit.INSTANCE;
            }
            case 11: {
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            case 10: {
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            // Cases 9 to 11 store false, while case 8 stores true.
            case 9: {
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            case 8: {
                mutableState.setValue(true);
                return Unit.INSTANCE;
            }
            case 7: {
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            case 6: {
                mutableState.setValue(true);
                return Unit.INSTANCE;
            }
            // Cases 3 to 5 store false, while cases 0 to 2 store true.
            case 5: {
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            case 4: {
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            case 3: {
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            case 2: {
                mutableState.setValue(true);
                return Unit.INSTANCE;
            }
            case 1: {
                mutableState.setValue(true);
                return Unit.INSTANCE;
            }
            case 0: {
                mutableState.setValue(true);
                return Unit.INSTANCE;
            }
        }
    }
}
