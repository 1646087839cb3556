/*
 * Animates a layout's size toward the size its child measured during lookahead. The lookahead pass
 * records its constraints and the child's size. The main pass measures the child with those
 * recorded constraints, drives an AnimatedValue held in sizeAnimation toward the lookahead size,
 * and lays out at the current animated size clamped to its constraints. Each new animation segment
 * runs in a coroutine launched on the node's scope. onReset forgets the lookahead results and
 * onDetach drops the animation, so the next main pass starts over.
 */
package app.animation;

import animcore.AnimatedValue;
import animcore.Converters;
import animcore.FiniteSpec;
import animcore.Spec;
import animcore.ValueConverter;
import app.ui.util.ButtonComposable;
import app.coroutines.CoroutineLauncher;
import geometry.ViewFinder;
import layout.MeasurableChild;
import layout.MeasureContext;
import layout.MeasureOutcome;
import layout.PlacedChild;
import placement.BoxLayout;
import runtime.ComposeUtils;
import runtime.MutableState2;
import runtime.WritableState;
import ui.Aligner;
import unit.PackedSize;

import kotlin.jvm.functions.Function2;

public final class SizeAnimationModifier extends LayoutAnimationNode {

    /**
     * Set only by a lookahead pass; until one runs, the main pass measures the child with its own
     * constraints.
     */
    public boolean lookaheadConstraintsAvailable;

    public Spec animationSpec;

    public Aligner alignment;

    public Function2 listener;

    /**
     * Starts at a_2.a and is put back to it by onReset; the main pass uses this value as the
     * target only when it differs from a_2.a.
     */
    public long lookaheadSize;

    public long lookaheadConstraints;

    public final MutableState2 sizeAnimation;

    public SizeAnimationModifier(FiniteSpec animationSpec, Aligner alignment, Function2 listener) {
        this.animationSpec = animationSpec;
        this.alignment = alignment;
        this.listener = listener;
        this.lookaheadSize = androidx.compose.animation.a_2.a;
        this.lookaheadConstraints = ButtonComposable.createConstraints(0, 0, 15);
        this.sizeAnimation = ComposeUtils.mutableStateOf(null);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureContext, MeasurableChild measurable, long constraints) {
        PlacedChild placeable;
        long layoutSize;
        if (measureContext.isLookingAhead()) {
            this.lookaheadConstraints = constraints;
            this.lookaheadConstraintsAvailable = true;
            placeable = measurable.measure(constraints);
        } else {
            // Reusing the lookahead constraints means both passes measure the child against the
            // same constraints.
            placeable = measurable.measure(this.lookaheadConstraintsAvailable ? this.lookaheadConstraints : constraints);
        }
        long measuredSize = ViewFinder.packSize(placeable.width, placeable.height);
        if (measureContext.isLookingAhead()) {
            this.lookaheadSize = measuredSize;
            layoutSize = measuredSize;
        } else {
            long targetSize = measuredSize;
            // Without a stored lookahead size, the child's own measured size becomes the target.
            if (!PackedSize.sameSize(this.lookaheadSize, androidx.compose.animation.a_2.a)) {
                targetSize = this.lookaheadSize;
            }
            WritableState state = this.sizeAnimation;
            AnimData animData = (AnimData) state.getValue();
            if (animData != null) {
                AnimatedValue anim = animData.anim;
                boolean restart = true;
                // restart stays true only when the current value differs from the target and no
                // animation is running. An example is a stopped animation sitting at 80x40 while
                // the target is 100x40.
                if (PackedSize.sameSize(targetSize, ((PackedSize) anim.currentValue()).packedValue) || ((Boolean) anim.runningState.getValue()).booleanValue()) {
                    restart = false;
                }
                // A new segment starts either when the target has moved or when a stopped
                // animation sits away from it; startSize records the value the segment begins
                // from.
                if (!PackedSize.sameSize(targetSize, ((PackedSize) anim.targetState.getValue()).packedValue) || restart) {
                    animData.startSize = ((PackedSize) anim.currentValue()).packedValue;
                    // The launched block receives animData, the target size and this node.
                    CoroutineLauncher.launch(getCoroutineScope(), null, null, new ViewModelLaunchBlock(animData, targetSize, this, null), 3);
                }
            } else {
                // On the first main pass the animation starts already at the target, so nothing
                // moves until the target later changes; 1x1 is passed as the threshold.
                PackedSize initialSize = new PackedSize(targetSize);
                ValueConverter converter = Converters.intSizeConverter;
                PackedSize threshold = new PackedSize(ViewFinder.packSize(1, 1));
                animData = new AnimData(new AnimatedValue(initialSize, converter, threshold, 8), targetSize);
            }
            // Writing the state back on each pass keeps the stored AnimData the one just used or
            // created.
            state.setValue(animData);
            // The current animated size is clamped into the incoming constraints, so a value
            // beyond the allowed maximum is cut down at layout.
            layoutSize = ButtonComposable.constrain(constraints, ((PackedSize) animData.anim.currentValue()).packedValue);
        }
        // Width and height are packed into the high and low 32 bits.
        int width = (int) (layoutSize >> 32);
        int height = (int) (layoutSize & 4294967295L);
        return BoxLayout.layout(measureContext, width, height, new ReserveButtonState(this, measuredSize, width, height, measureContext, placeable));
    }

    @Override
    public final void onReset() {
        // After this, the next main pass measures with its own constraints and targets its own
        // measured size until lookahead runs again.
        this.lookaheadSize = androidx.compose.animation.a_2.a;
        this.lookaheadConstraintsAvailable = false;
    }

    @Override
    public final void onDetach() {
        // With the state cleared, the next main pass builds a new AnimData that starts at the
        // target.
        this.sizeAnimation.setValue(null);
    }
}
