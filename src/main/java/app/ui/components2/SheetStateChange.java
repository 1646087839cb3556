package app.ui.components2;

import X.e1_2;
import X.m0_2;

import c1.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Size callback that stores the measured height and then updates the sheet anchors.
 */
public final class SheetStateChange implements Function1 {

    public final int variant;

    public final DismissibleState state;

    public final m0_2 measuredHeight;

    public final m0_2 otherHeight;

    public SheetStateChange(DismissibleState state, m0_2 measuredHeight, m0_2 otherHeight, int variant) {
        this.variant = variant;
        this.state = state;
        this.measuredHeight = measuredHeight;
        this.otherHeight = otherHeight;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object size) {
        Unit unit;
        switch (this.variant) {
            case 0:
                long packed = ((j_2) size).a;
                e1_2 heightState = (e1_2) this.measuredHeight;
                // the lower 32 bits hold the height
                heightState.i((int) (packed & 4294967295L));
                int value = heightState.h();
                m0_2 otherState = this.otherHeight;
                DismissibleState dismissibleState = this.state;
                // The anchors change only once both heights are positive, so a zero-height first
                // measure leaves them alone.
                if (value > 0 && ((e1_2) otherState).h() > 0) {
                    dismissibleState.updateAnchors(heightState.h(), ((e1_2) otherState).h());
                }
                unit = Unit.INSTANCE;
                break;
            default:
                long packedSize = ((j_2) size).a;
                e1_2 heightState2 = (e1_2) this.measuredHeight;
                heightState2.i((int) (packedSize & 4294967295L));
                e1_2 otherState2 = (e1_2) this.otherHeight;
                if (otherState2.h() > 0 && heightState2.h() > 0) {
                    // Variant 1 passes the two heights to updateAnchors in the reverse order from
                    // variant 0.
                    this.state.updateAnchors(otherState2.h(), heightState2.h());
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
