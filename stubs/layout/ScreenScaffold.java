package layout;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 Scaffold in its lowered form (same call as material.ScaffoldLayout). */
public final class ScreenScaffold {
    private ScreenScaffold() {}

    public static void show(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
                            Function2 floatingActionButton, int fabPosition, Object containerColor, Object contentColor,
                            WindowInsets insets, Function3 content, Composer composer, int changed, int defaults) {
        material.ScaffoldLayout.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
            containerColor, contentColor, insets, content, composer, changed, defaults);
    }
}
