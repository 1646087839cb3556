/*
 * Holds a Lottie animation's playback as Compose snapshot state and advances it frame by frame.
 * onFrame reads the composition and the last frame time, turns the elapsed time into a fraction
 * delta signed by the derived direction, and then either moves the fraction within [0, 1] or wraps
 * it into later iterations, stopping once the iteration count would be exceeded. setFraction keeps
 * two values, the raw fraction and the value that getValue reports, which is rounded down to a
 * step when snapping is on. While the composition is null, onFrame changes nothing and returns
 * true.
 */
package animation3;

import A.V0_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import com.airbnb.lottie.LottieComposition;

import kotlin.ranges.RangesKt;

public final class SliderState implements AnimationState {
    /**
     * Written by setPlaying and cleared by SliderUpdateContinuation; onFrame does not read it.
     */
    public final MutableState isPlaying;
    public final MutableState iteration;
    public final MutableState iterations;
    public final MutableState isReversed;
    public final MutableState lastUpdate;
    public final MutableState speed;
    public final MutableState isSnapped;
    public final State stepSize;
    public final State direction;
    public final MutableState composition;
    /**
     * fraction holds the exact position and value holds the copy reported by getValue; setFraction
     * writes both, so writing either field directly would let them drift apart.
     */
    public final MutableState fraction;
    public final MutableState value;
    /**
     * Nanosecond timestamp of the previous frame; Long.MIN_VALUE means no frame has been seen yet.
     */
    public final MutableState frameTime;
    public final V0_2 mutex;

    public SliderState() {
        Boolean bFalse = Boolean.FALSE;
        // With structural equality, writing a value equal by equals() is not treated as a change.
        this.isPlaying = SnapshotStateKt.mutableStateOf(bFalse, SnapshotStateKt.structuralEqualityPolicy());
        this.iteration = SnapshotStateKt.mutableStateOf(1, SnapshotStateKt.structuralEqualityPolicy());
        this.iterations = SnapshotStateKt.mutableStateOf(1, SnapshotStateKt.structuralEqualityPolicy());
        this.isReversed = SnapshotStateKt.mutableStateOf(bFalse, SnapshotStateKt.structuralEqualityPolicy());
        this.lastUpdate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.speed = SnapshotStateKt.mutableStateOf(Float.valueOf(1.0f), SnapshotStateKt.structuralEqualityPolicy());
        this.isSnapped = SnapshotStateKt.mutableStateOf(bFalse, SnapshotStateKt.structuralEqualityPolicy());
        // onFrame reads only the sign and size of this derived value: a negative direction runs
        // the fraction toward 0.
        this.direction = SnapshotStateKt.derivedStateOf(new SliderStateLambda(this, 1));
        this.composition = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        Float f0 = 0.0f;
        this.fraction = SnapshotStateKt.mutableStateOf(f0, SnapshotStateKt.structuralEqualityPolicy());
        this.value = SnapshotStateKt.mutableStateOf(f0, SnapshotStateKt.structuralEqualityPolicy());
        this.frameTime = SnapshotStateKt.mutableStateOf(Long.MIN_VALUE, SnapshotStateKt.structuralEqualityPolicy());
        this.stepSize = SnapshotStateKt.derivedStateOf(new SliderStateLambda(this, 0));
        SnapshotStateKt.derivedStateOf(new SliderStateLambda(this, 2));
        this.mutex = new V0_2();
    }

    // Advances the fraction by the time elapsed since the last frame; returns false once the last iteration is done.
    public static final boolean onFrame(SliderState state, int iterations, long frameTimeNanos) {
        LottieComposition lottie = (LottieComposition) state.composition.getValue();
        boolean continuePlaying = true;
        if (lottie != null) {
            MutableState frameTime = state.frameTime;
            // The first frame after construction or a reset finds the sentinel and advances by
            // zero, so the fraction does not jump by a stale gap.
            long elapsedNanos = ((Number) frameTime.getValue()).longValue() == Long.MIN_VALUE ? 0L
                    : frameTimeNanos - ((Number) frameTime.getValue()).longValue();
            frameTime.setValue(frameTimeNanos);
            MutableState lastUpdate = state.lastUpdate;
            com.google.android.material.datepicker.f_2.B(lastUpdate.getValue());
            com.google.android.material.datepicker.f_2.B(lastUpdate.getValue());
            // Long division truncates to whole milliseconds before dividing by lottie.b(), e.g.
            // 16,666,667 ns becomes 16.
            float elapsedFraction = elapsedNanos / 1000000 / lottie.b();
            State direction = state.direction;
            float delta = ((Number) direction.getValue()).floatValue() * elapsedFraction;
            float directionValue = ((Number) direction.getValue()).floatValue();
            MutableState fraction = state.fraction;
            float overshoot;
            // overshoot is how far the new position passes the bound being approached: forward,
            // 0.9 + 0.3 gives 0.2; backward, 0.1 - 0.3 gives 0 - (-0.2) = 0.2.
            if (directionValue < 0.0F) {
                overshoot = 0.0F - (((Number) fraction.getValue()).floatValue() + delta);
            } else {
                overshoot = ((Number) fraction.getValue()).floatValue() + delta - 1.0F;
            }
            if (overshoot < 0.0F) {
                // Still inside the range: the old fraction is clamped to [0, 1] and then delta is
                // added, e.g. 0.4 + 0.1 = 0.5.
                state.setFraction(RangesKt.coerceIn(((Number) fraction.getValue()).floatValue(), 0.0F, 1.0F) + delta);
            } else {
                // wraps counts the whole spans of 1.0 crossed past the bound: an overshoot of 0.2
                // gives wraps 0 and passed 1, and 1.3 gives wraps 1 and passed 2.
                int wraps = (int) (overshoot / 1.0F);
                int passed = wraps + 1;
                // With iteration 3 of 3 and passed 1, 4 > 3, so the iteration is pinned to
                // iterations and false ends playback.
                if (state.getIteration() + passed > iterations) {
                    state.setFraction(state.getStepSize());
                    state.setIteration(iterations);
                    continuePlaying = false;
                } else {
                    state.setIteration(state.getIteration() + passed);
                    // Forward, the leftover restarts from 0 (0.2); backward, it counts down from 1
                    // (1 - 0.2 = 0.8).
                    float remainder = overshoot - wraps * 1.0F;
                    state.setFraction(((Number) direction.getValue()).floatValue() < 0.0F ? 1.0F - remainder : 0.0F + remainder);
                }
            }
        }
        return continuePlaying;
    }

    public static final void setPlaying(SliderState state, boolean playing) {
        state.isPlaying.setValue(playing);
    }

    public final float getStepSize() {
        return ((Number) this.stepSize.getValue()).floatValue();
    }

    /**
     * Reports the possibly snapped value, not the raw fraction, boxed as a Float.
     */
    @Override
    public final Object getValue() {
        return Float.valueOf(((Number) this.value.getValue()).floatValue());
    }

    public final int getIteration() {
        return ((Number) this.iteration.getValue()).intValue();
    }

    /**
     * Snapping applies only to value: with a step of 0.25, 0.6 becomes 0.5 there, while fraction
     * keeps 0.6, so onFrame goes on adding to the exact position.
     */
    public final void setFraction(float fraction) {
        this.fraction.setValue(fraction);
        if (((Boolean) this.isSnapped.getValue()).booleanValue()) {
            LottieComposition lottie = (LottieComposition) this.composition.getValue();
            if (lottie != null) {
                fraction -= fraction % (1 / lottie.n);
            }
        }
        this.value.setValue(Float.valueOf(fraction));
    }

    public final void setIteration(int iteration) {
        this.iteration.setValue(iteration);
    }
}
