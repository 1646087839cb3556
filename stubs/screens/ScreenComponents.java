/*
 * Reorders arguments into BackHandler's and AnimatedVisibility's lowered signatures and passes
 * them on unchanged.
 */
package screens;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** BackHandler and AnimatedVisibility in their lowered forms. */
public final class ScreenComponents {
    private ScreenComponents() {}

    public static void handleBack(int changed, int defaults, Composer composer, Function0 onBack, boolean enabled) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    public static void visibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
                                  String label, Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
