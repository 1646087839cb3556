package z;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.animation.core.AnimationVector;

/** TweenSpec under its shrunk name; R8's (duration, delay, easing, default mask) constructor builds the real spec. */
public final class L0_2<T> implements DurationBasedAnimationSpec<T> {
    private final TweenSpec<T> spec;

    public L0_2(int durationMillis, int delay, Easing easing, int defaults) {
        // A null easing falls back to FastOutSlowInEasing here, where TweenSpec's non-null easing
        // parameter rejects null passed from Java.
        spec = new TweenSpec<>((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delay,
            (defaults & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    public L0_2(int durationMillis, int delay) {
        this(durationMillis, delay, null, 4);
    }

    @Override
    public <V extends AnimationVector> VectorizedDurationBasedAnimationSpec<V> vectorize(TwoWayConverter<T, V> converter) {
        return spec.vectorize(converter);
    }
}
