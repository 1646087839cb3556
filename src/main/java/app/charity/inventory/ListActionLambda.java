/*
 * Composable callback that forwards its two item lists, flag, text and action to
 * CoroutineLauncher.launchTask along with the composer it is given. The second argument is unboxed
 * and then discarded, so a null there throws a NullPointerException before the launch.
 */
package app.charity.inventory;

import X.V_2;
import androidx.compose.runtime.Composer;

import app.coroutines.CoroutineLauncher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListActionLambda implements Function2 {

    public final List firstItems;

    public final List secondItems;

    public final boolean flag;

    public final String text;

    public final Function0 action;

    public final int changed;

    public ListActionLambda(List firstItems, List secondItems, boolean flag, String text, Function0 action, int changed) {
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.flag = flag;
        this.text = text;
        this.action = action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // The stored changed value has its lowest bit set before V_2.O0 takes it, for example 6
        // becomes 7. Every other field is passed unchanged.
        CoroutineLauncher.launchTask(this.firstItems, this.secondItems, this.flag, this.text, this.action, (Composer) composerObj, V_2.O0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
