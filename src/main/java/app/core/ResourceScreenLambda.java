/*
 * Provides a stateless Compose content function, shared through INSTANCE, that calls
 * TextComponents.showTitledSection with the value V_2.G0 returns for 2132019242 and the given
 * composer. When the low two bits of the int argument equal 2 and the composer is skipping, it
 * skips the group instead.
 */
package app.core;

import X.V_2;

import app.design.TextComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceScreenLambda implements Function2 {
    public static final ResourceScreenLambda INSTANCE;

    static {
        ResourceScreenLambda resourceScreenLambda = new ResourceScreenLambda();
        INSTANCE = resourceScreenLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 any Number, or the casts throw.
        androidx.compose.runtime.Composer belowSection = (androidx.compose.runtime.Composer) p1;
        androidx.compose.runtime.Composer composer;
        // The && short-circuits, so the section is cast to Composer only when the low two bits of p2 equal 2.
        if ((((Number) p2).intValue() & 3) == 2 && (composer = (androidx.compose.runtime.Composer) belowSection).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Also reached when the low bits equal 2 but the composer is not skipping, so a skip
            // is never assumed without asking the composer.
            TextComponents.showTitledSection(V_2.G0(2132019242, belowSection), 0L, 0L, null, null, null, null, belowSection, 0, 126);
        }
        return Unit.INSTANCE;
    }
}
