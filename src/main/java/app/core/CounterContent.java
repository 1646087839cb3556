/*
 * Draws one Compose content slot, and arity picks which tab object it passes. invoke unboxes its
 * two arguments into a Composer and an int and hands them to render. When render is not skipped,
 * it passes the stored tag, PlanTab or ProfileTab, and the current Integer read from value to
 * K8.i_2.d. Arity 0 selects PlanTab, and any other arity selects ProfileTab. The three fields are
 * set once by the constructor and only read afterwards.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import app.actions.PlanTab;
import app.actions.ProfileTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s2.S;

public final class CounterContent implements Function2 {

    /**
     * Picks the branch in both render and invoke: 0 means PlanTab, and every other value, not only
     * 1, means ProfileTab.
     */
    public final int arity;
    public final S tag;
    /**
     * Read again on every render that is not skipped, so the drawn number follows the current
     * state. Its value is cast to Integer, so it must hold an Integer or null.
     */
    public final MutableState value;

    public CounterContent(S tag, MutableState value, int arity) {
        this.arity = arity;
        this.tag = tag;
        this.value = value;
    }

    /**
     * The skip test looks only at the low two bits of counterValue. For example 6 (binary 110)
     * gives 2, so a skipping composer jumps to the group end. 7 gives 3, so the tab is drawn even
     * if the composer could skip.
     */
    public final void render(androidx.compose.runtime.Composer content, int counterValue) {
        switch (arity) {
            case 0: {
                // Skip when the composer reports that nothing changed.
                if ((counterValue & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) content;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                PlanTab planTab = PlanTab.INSTANCE;
                Integer b = (Integer) value.getValue();
                // Both branches make the same call with the same constants 384 and 113 and the
                // same null slots. Only the tab object differs.
                K8.i_2.d(null, tag, planTab, b, null, null, null, content, 384, 113);
                return;
            }

            default: {
                if ((counterValue & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) content;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileTab profileTab = ProfileTab.INSTANCE;
                Integer b = (Integer) value.getValue();
                K8.i_2.d(null, tag, profileTab, b, null, null, null, content, 384, 113);
                return;
            }
        }
    }

    /**
     * Both branches are identical: content must be a Composer and counter any Number, whose int
     * value goes to render. The result is Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object content, Object counter) {
        androidx.compose.runtime.Composer composer;
        int intValue;
        switch (arity) {
            case 0:
                composer = (androidx.compose.runtime.Composer) content;
                intValue = ((Number) counter).intValue();
                render(composer, intValue);
                return Unit.INSTANCE;

            default:
                composer = (androidx.compose.runtime.Composer) content;
                intValue = ((Number) counter).intValue();
                render(composer, intValue);
                return Unit.INSTANCE;
        }
    }
}
