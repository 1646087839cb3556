/*
 * Holds the arguments of one ClickableTile call and, when invoked with a Composer, calls
 * ClickableTile again with those same values. It is a Function2 taking the composer and an
 * Integer, and it always returns Unit.
 */
package app.poll;

import app.ui.item.AnrScreensKt;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderer implements Function2 {
    public final int iconRes;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int labelRes;
    public final boolean enabled;
    /**
     * Change flags captured from the first call and reused on each later call.
     */
    public final int changed;
    public final int defaults;

    public ComposeRenderer(Modifier modifier, int iconRes, int labelRes, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Passes the captured change flags with the lowest bit set, after running them through
        // updateChangedFlags; the defaults mask goes through unchanged.
        AnrScreensKt.ClickableTile(this.modifier, this.iconRes, this.labelRes, this.enabled, this.onClick, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
