package z;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    private j_2() {}

    /** animateFloatAsState(targetValue, animationSpec, label, finishedListener); the visibility threshold is the default 0.01. */
    public static State<Float> b(float targetValue, AnimationSpec<Float> animationSpec, String label, Function1 finishedListener,
                                 Composer composer, int changed, int defaults) {
        return androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label,
            finishedListener, composer, changed, defaults);
    }
}
