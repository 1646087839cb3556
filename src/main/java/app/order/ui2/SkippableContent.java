/*
 * Singleton content that draws nothing. It calls skipToGroupEnd only when the low two bits are 2
 * and the composer is skipping, and it returns Unit on every path.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableContent implements Function2 {
    public static final SkippableContent instance = new SkippableContent();

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        if ((((Number) object2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
