/*
 * Size-change handler that stores a measured height and updates the sheet's anchors once both
 * tracked heights are positive. The two variants differ in which height is stored and in the
 * argument order passed to updateAnchors.
 */
package app.ui.components2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The size argument is converted by lowered.Units.intSize into a packed long before the height is
 * taken from it.
 */
public final class SheetStateChange implements Function1 {

    public final int variant;

    public final DismissibleState state;

    /**
     * This state is written on every size change, in both variants.
     */
    public final MutableIntState measuredHeight;

    /**
     * This state is only read here. Until some other code sets it above zero, updateAnchors is
     * never called.
     */
    public final MutableIntState otherHeight;

    public SheetStateChange(DismissibleState state, MutableIntState measuredHeight, MutableIntState otherHeight, int variant) {
        this.variant = variant;
        this.state = state;
        this.measuredHeight = measuredHeight;
        this.otherHeight = otherHeight;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object size) {
        Unit unit;
        // Variant 0 calls updateAnchors with the measured height first. Every other variant calls
        // it with the other height first.
        switch (this.variant) {
            case 0:
                long packed = lowered.Units.intSize(size);
                MutableIntState heightState = (MutableIntState) this.measuredHeight;
                // the lower 32 bits hold the height
                heightState.setIntValue((int) (packed & 4294967295L));
                int value = heightState.getIntValue();
                MutableIntState otherState = this.otherHeight;
                DismissibleState dismissibleState = this.state;
                // Both heights must be positive, so a zero height from an unmeasured layout skips
                // the anchor update.
                if (value > 0 && ((MutableIntState) otherState).getIntValue() > 0) {
                    dismissibleState.updateAnchors(heightState.getIntValue(), ((MutableIntState) otherState).getIntValue());
                }
                unit = Unit.INSTANCE;
                break;
            default:
                long packedSize = lowered.Units.intSize(size);
                MutableIntState heightState2 = (MutableIntState) this.measuredHeight;
                heightState2.setIntValue((int) (packedSize & 4294967295L));
                MutableIntState otherState2 = (MutableIntState) this.otherHeight;
                if (otherState2.getIntValue() > 0 && heightState2.getIntValue() > 0) {
                    // The arguments are swapped compared with variant 0. With measured 300 and
                    // other 800, this branch calls updateAnchors(800, 300).
                    this.state.updateAnchors(otherState2.getIntValue(), heightState2.getIntValue());
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
