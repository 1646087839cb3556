/*
 * A two-argument callback that re-runs one of six composables, chosen by kind, with two stored
 * objects, two stored ints and the Composer it is called with. The general constructor can build
 * any kind, while the two shorter constructors fix kind to 3 or 4 and place their arguments for
 * those branches. Branches differ in which int gets its lowest bit set before
 * ComposeUtils.adjustFlags, so what firstInt and secondInt mean depends on kind.
 */
package app.actions;

import runtime.ComposeUtils;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.LifecycleOwner;

import app.explore.RatingViewModel;

import app.ui.item.AnrScreensKt;

import app.ui.order.OrderComposablesKt;

import app.ui.util.ButtonComposable;

import app.ui.util.UiHelpers;

import com.app.tgtg.model.remote.item.ItemTagInfo;
import com.app.tgtg.model.remote.order.OrderChanges;

import categories.ExploreCategory;

import modifiers.ViewModifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    /**
     * Branch selector: 0 to 4 have cases, and any other value runs the ItemTagChip default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int firstInt;
    public final int secondInt;

    /**
     * Parameter order is firstInt, secondInt, kind, first, second; first and second must have the
     * types that kind's branch casts them to.
     */
    public ComposableAction(int firstInt, int secondInt, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In kinds 0, 1, 2 and the default, firstInt is passed with bit 0 set, for example
                // 2 becomes 3, and secondInt follows unchanged.
                UiHelpers.observeLifecycleEvents((LifecycleOwner) this.first, (Function2) this.second, composer, ComposeUtils.adjustFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AnrScreensKt.OrderChangesSection((OrderChanges) this.first, (Function0) this.second, composer2, ComposeUtils.adjustFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ButtonComposable.ListSection((List) this.first, (Function0) this.second, composer3, ComposeUtils.adjustFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = this.firstInt;
                int i2 = this.secondInt;
                // Kind 3 reverses the roles: firstInt goes first unchanged and secondInt gets the
                // bit set, followed by the Composer, the title string and the callback.
                OrderComposablesKt.TitleRow(i, ComposeUtils.adjustFlags(i2 | 1), composer4, (String) this.first, (Function0) this.second);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = this.firstInt;
                // Kind 4 also passes firstInt unchanged as the leading argument and sets the bit
                // on secondInt.
                AnrScreensKt.ExploreCategorySection(i3, (ExploreCategory) this.first, (RatingViewModel) this.second, composer5, ComposeUtils.adjustFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                AnrScreensKt.ItemTagChip((ItemTagInfo) this.first, (ViewModifier) this.second, composer6, ComposeUtils.adjustFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixed to kind 3: str becomes first and function0 becomes second, matching the String and
     * Function0 casts in that branch.
     */
    public ComposableAction(String str, int i, Function0 function0, int i2) {
        this.kind = 3;
        this.first = str;
        this.firstInt = i;
        this.second = function0;
        this.secondInt = i2;
    }

    /**
     * Fixed to kind 4 for ExploreCategorySection, with i kept as the leading int and i2 as the
     * value whose lowest bit is set.
     */
    public ComposableAction(int i, ExploreCategory exploreCategory, RatingViewModel ratingViewModel, int i2) {
        this.kind = 4;
        this.firstInt = i;
        this.first = exploreCategory;
        this.second = ratingViewModel;
        this.secondInt = i2;
    }
}
