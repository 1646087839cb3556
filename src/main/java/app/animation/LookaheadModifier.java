/*
 * A layout modifier that measures its child once per pass and sizes itself from either the child's
 * own size or an animated size. Each measure call asks sizeAnimation for an animated value,
 * passing a transition spec and a target selector that are both built around the shared
 * ItemViewModel. It then stores the result on that view model so other code can read it. In the
 * lookahead pass the layout takes the child's measured size, and in the main pass it takes the
 * current animated size. Intrinsic measurements skip the animation and go straight to the child.
 */
package app.animation;

import animcore.AnimatedData;
import animcore.LazyAnimation;
import foundation.SelectorLambda;
import geometry.ViewFinder;
import layout.IntrinsicContext;
import layout.IntrinsicSource;
import layout.LayoutElement;
import layout.MeasurableChild;
import layout.MeasureContext;
import layout.MeasureOutcome;
import layout.PlacedChild;
import placement.BoxLayout;
import runtime.MutableStateRef;
import androidx.compose.runtime.State;
import ui.ModifierChain;
import unit.PackedSize;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LookaheadModifier implements LayoutElement {

    public final ItemViewModel viewModel;

    public final LazyAnimation sizeAnimation;

    public final State state;

    public LookaheadModifier(ItemViewModel viewModel, LazyAnimation sizeAnimation, MutableStateRef state) {
        this.viewModel = viewModel;
        this.sizeAnimation = sizeAnimation;
        this.state = state;
    }

    /**
     * Intrinsic queries ignore the animation entirely, so a parent asking for intrinsics sees the
     * child's sizes, not the animated one.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicContext context, IntrinsicSource measurable, int size) {
        return measurable.maxIntrinsicHeight(size);
    }

    @Override
    public final boolean any(Function1 function1) {
        return com.google.android.material.datepicker.f_2.a(this, function1);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicContext context, IntrinsicSource measurable, int size) {
        return measurable.maxIntrinsicWidth(size);
    }

    @Override
    public final Object foldIn(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicContext context, IntrinsicSource measurable, int size) {
        return measurable.minIntrinsicHeight(size);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicContext context, IntrinsicSource measurable, int size) {
        return measurable.minIntrinsicWidth(size);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureContext, MeasurableChild measurable, long constraints) {
        // The child is measured with the incoming constraints unchanged; only the size the layout
        // reports differs from the child's.
        PlacedChild placeable = measurable.measure(constraints);
        ItemViewModel itemViewModel = this.viewModel;
        ErrorDialogRunnable transitionSpec = new ErrorDialogRunnable(0, itemViewModel, this);
        SelectorLambda targetSelector = new SelectorLambda(itemViewModel, 2);
        // animate is called on every measure pass, and its result overwrites
        // viewModel.animatedSize each time, so the view model holds the handle from the most
        // recent measure.
        AnimatedData animatedSize = this.sizeAnimation.animate(transitionSpec, targetSelector);
        itemViewModel.animatedSize = animatedSize;
        long size;
        // Lookahead reports the child's real size so the target layout is known; the main pass
        // reports whatever value the animation currently holds.
        if (measureContext.isLookingAhead()) {
            size = ViewFinder.packSize(placeable.width, placeable.height);
        } else {
            size = ((PackedSize) animatedSize.getValue()).packedValue;
        }
        // The packed long keeps the width in the high 32 bits and the height in the low 32 bits.
        // For example, width 100 and height 40 pack as (100 << 32) | 40. Placement receives the
        // placeable and that same packed size.
        return BoxLayout.layout(measureContext, (int) (size >> 32), (int) (size & 4294967295L), new StatusContentLambda(itemViewModel, placeable, size));
    }

    @Override
    public final ModifierChain then(ModifierChain other) {
        return com.google.android.material.datepicker.f_2.b(this, other);
    }
}
