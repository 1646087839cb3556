package widgets;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Lowered material3 IconButton and the runtime's invalid-applier error. */
public final class ComposeWidgets {
    private ComposeWidgets() {}

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    @SuppressWarnings("unchecked")
    public static void iconButton(Function0<?> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton((Function0<Unit>) onClick, modifier, enabled, colors, interactionSource,
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }
}
