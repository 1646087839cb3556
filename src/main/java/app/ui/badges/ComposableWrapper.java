/*
 * Re-invokes, for Compose, one of seven composables that each take a Modifier and a Function0,
 * using the modifier, callback and bit fields captured at construction. Both invoke arguments are
 * cast once before the switch, so a bad argument fails the same way whichever case is chosen.
 */
package app.ui.badges;

import app.coroutines.SplashScreenKt;
import app.ui.item.AnrScreensKt;
import app.ui.itemdetail.ItemDetailSections;
import app.charity.collectiondays.AppUtils;
import shared.ScreenComposablesKt;
import app.ui.util.ButtonComposable;
import X.V_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback for composables taking a modifier and a single callback.
public final class ComposableWrapper implements Function2 {
    public final Modifier owner;
    public final Function0 callback;
    public final int changedBits;
    public final int defaultBits;
    /**
     * Values 0 to 5 pick their own composable. Every other value falls to the default branch and
     * ScreenHeader.
     */
    public final int caseIndex;

    public ComposableWrapper(Modifier modifier, Function0 function0, int n, int n2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = modifier;
        this.callback = function0;
        this.changedBits = n;
        this.defaultBits = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int caseIndex = this.caseIndex;
        int defaultBits = this.defaultBits;
        Function0 callback = this.callback;
        Modifier owner = this.owner;
        int changedBits = this.changedBits;
        // The second argument must be a non-null Integer, which the cast and getClass check. Its
        // value is ignored.
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Every branch forces on the low bit of changedBits (2 becomes 3, for example) and passes
        // defaultBits unchanged.
        switch (caseIndex) {
            default: {
                ScreenComposablesKt.ScreenHeader(owner, callback, composer, V_2.O0(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            }
            case 5: {
                SplashScreenKt.SplashScreen(owner, callback, composer, V_2.O0(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            }
            case 4: {
                ButtonComposable.LinkButton(owner, callback, composer, V_2.O0(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            }
            case 3: {
                ItemDetailSections.DetailAction(owner, callback, composer, V_2.O0(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            }
            case 2: {
                AppUtils.ActionRow(owner, callback, composer, V_2.O0(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            }
            case 1: {
                ButtonComposable.ActionButton(owner, callback, composer, V_2.O0(changedBits | 1), defaultBits);
                return Unit.INSTANCE;
            }
            // case 0 has no statements, so control leaves the switch and reaches AnrScreen after
            // it.
            case 0:
        }
        AnrScreensKt.AnrScreen(owner, callback, composer, V_2.O0(changedBits | 1), defaultBits);
        return Unit.INSTANCE;
    }
}
