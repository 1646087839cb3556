/*
 * Interpolator producing a decaying oscillation that starts at 0 and settles toward 1.
 */
package app.util;

import android.view.animation.Interpolator;

/**
 * Damped oscillation easing: 1 - e^(-t / 0.15) * cos(19 t).
 */
public final class DampedCosineInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        // At input 0 the output is 1 - 1 = 0; at input 1 the envelope is about -0.0013, giving
        // roughly 0.999.
        double envelope = Math.pow(2.718281828459045, -input / 0.15) * -1;
        return (float) (Math.cos(19.0 * input) * envelope + 1);
    }
}
