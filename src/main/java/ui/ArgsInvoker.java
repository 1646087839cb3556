/*
 * Composer callback that calls ItemDetailSections.IconTitleSection again with three captured ints
 * and an argument array, setting bit 0 of the captured flags first.
 */
package ui;

import app.ui.itemdetail.ItemDetailSections;

import X.V_2;
import androidx.compose.runtime.Composer;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgsInvoker implements Function2 {
    public final int startIndex;
    public final int endIndex;
    public final int count;
    public final Object[] args;
    public final int changed;

    public ArgsInvoker(int startIndex, int endIndex, int count, Object[] args, int changed) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.count = count;
        this.args = args;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer cast on the second parameter throws for other types; its value is not used.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // A new copy of args is passed on each call, so nothing the callee does to the array
        // changes the captured one.
        Object[] boxedArgs = Arrays.copyOf(this.args, this.args.length);
        // E.g. changed 0 becomes 1 before V_2.O0.
        int $dirty = V_2.O0(this.changed | 1);
        ItemDetailSections.IconTitleSection(this.startIndex, this.endIndex, this.count, boxedArgs, composer, $dirty);
        return Unit.INSTANCE;
    }
}
