/*
 * Stateless singleton content. Unless the composer is skipping unchanged input, it passes two
 * values obtained from fixed integer constants, along with fixed defaults, to
 * androidx.compose.foundation.a_2.d.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public static final IconContent instance = new IconContent();

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        if ((((Number) object2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The trailing 0 and 124 and the null and 0.0f arguments are passed unchanged, so only the
        // two computed values and the composer vary between calls.
        androidx.compose.foundation.a_2.d(
                N8.m_2.C(2131231675, composer, 6),
                X.V_2.G0(2132019653, composer),
                null, null, null, 0.0f, null,
                composer, 0, 124
        );
        return Unit.INSTANCE;
    }
}
