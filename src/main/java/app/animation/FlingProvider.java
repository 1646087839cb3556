/*
 * Supplies a DecaySpec whose fling calculator is built once, at construction, from the platform
 * scroll friction and the given ButtonColors.
 */
package app.animation;

import animcore.DecaySpec;
import fling.SplineCalculator;
import unit.ButtonColors;

public final class FlingProvider implements DecaySpec {

    public final SplineCalculator flingCalculator;

    public FlingProvider(ButtonColors buttonColors) {
        this.flingCalculator = new SplineCalculator(ScrollFrictionUtils.scrollFriction, buttonColors);
    }
}
