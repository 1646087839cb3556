/*
 * Produces oscillating keyframe values for view properties. forProperty turns a property name into
 * a matching subclass and stamps it with a start time. The shared computeValue samples a curve fit
 * for three numbers: one scales the wave, one sets how fast the phase moves with elapsed time, and
 * one is added as an offset. It then advances a per-instance phase and passes it to calcWave. The
 * phase is also written into ViewValues under the view and property name, and is read back from
 * there the first time it is needed; subclasses apply results in updateValue.
 */
package animation2;

import android.view.View;

import java.util.Arrays;
import java.util.HashMap;

import motion.AnimationProperty;
import motion.ViewValues;

public abstract class KeyframeProperty extends AnimationProperty {

    public abstract boolean updateValue(float f, long j, View view, ViewValues viewValues);

    /**
     * Allocates room for 10 keyframes of 3 floats each; cache is sized to the 3 floats that getPos
     * fills and computeValue reads at indices 0 to 2. A NaN lastCycle marks a phase that has not
     * yet been seeded.
     */
    public KeyframeProperty() {
        this.count = 0;
        this.timePoints = new int[10];
        this.values = new float[10][3];
        this.cache = new float[3];
        this.continuous = false;
        this.lastCycle = Float.NaN;
    }

    /**
     * Returns null for any name it does not list, and throws NullPointerException for a null name
     * because of the getClass call. The returned instance's lastTime is set to j, so the first
     * computeValue measures elapsed time from creation.
     */
    public static KeyframeProperty forProperty(long j, String str) {
        KeyframeProperty keyframeProperty;
        str.getClass();
        char c = 65535;
        // The hash picks a candidate and equals confirms it, since different strings can share a
        // hash; if nothing matches, c stays 65535 and the second switch returns null.
        switch (str.hashCode()) {
            case -1225497657:
                if (str.equals("translationX")) {
                    c = 0;
                    break;
                }
                break;
            case -1225497656:
                if (str.equals("translationY")) {
                    c = 1;
                    break;
                }
                break;
            case -1225497655:
                if (str.equals("translationZ")) {
                    c = 2;
                    break;
                }
                break;
            case -1001078227:
                if (str.equals("progress")) {
                    c = 3;
                    break;
                }
                break;
            case -908189618:
                if (str.equals("scaleX")) {
                    c = 4;
                    break;
                }
                break;
            case -908189617:
                if (str.equals("scaleY")) {
                    c = 5;
                    break;
                }
                break;
            case -1249320806:
                if (str.equals("rotationX")) {
                    c = 6;
                    break;
                }
                break;
            case -1249320805:
                if (str.equals("rotationY")) {
                    c = 7;
                    break;
                }
                break;
            case -40300674:
                if (str.equals("rotation")) {
                    c = 8;
                    break;
                }
                break;
            case 92909918:
                if (str.equals("alpha")) {
                    c = 9;
                    break;
                }
                break;
            case 37232917:
                if (str.equals("transitionPathRotate")) {
                    c = 10;
                    break;
                }
                break;
            case -4379043:
                if (str.equals("elevation")) {
                    c = 11;
                    break;
                }
                break;
        }
        // Each listed float property gets its own distinct integer argument; progress and
        // transitionPathRotate get dedicated subclasses instead.
        switch (c) {
            case 0:
                keyframeProperty = new FloatProperty(7);
                break;
            case 1:
                keyframeProperty = new FloatProperty(8);
                break;
            case 2:
                keyframeProperty = new FloatProperty(9);
                break;
            case 3:
                ProgressProperty progressProperty = new ProgressProperty();
                progressProperty.applied = false;
                keyframeProperty = progressProperty;
                break;
            case 4:
                keyframeProperty = new FloatProperty(5);
                break;
            case 5:
                keyframeProperty = new FloatProperty(6);
                break;
            case 6:
                keyframeProperty = new FloatProperty(3);
                break;
            case 7:
                keyframeProperty = new FloatProperty(4);
                break;
            case 8:
                keyframeProperty = new FloatProperty(2);
                break;
            case 9:
                keyframeProperty = new FloatProperty(0);
                break;
            case 10:
                keyframeProperty = new PathRotateProperty();
                break;
            case 11:
                keyframeProperty = new FloatProperty(1);
                break;
            default:
                return null;
        }
        keyframeProperty.lastTime = j;
        return keyframeProperty;
    }

    /**
     * Yields calcWave(phase) * cache[0] + cache[2], or just cache[2] when the rate cache[1] is
     * zero; continuous is cleared on that zero-rate path.
     */
    public final float computeValue(float f, long j, View view, ViewValues viewValues) {
        this.curveFit.getPos(f, this.cache);
        float[] fArr = this.cache;
        float f2 = fArr[1];
        int signum = f2 > 0.0f ? 1 : (f2 == 0.0f ? 0 : -1);
        if (signum == 0) {
            this.continuous = false;
            return fArr[2];
        }
        // Seeds the phase once from the value stored for this view and property, falling back to 0
        // when none is stored.
        if (Float.isNaN(this.lastCycle)) {
            float e = viewValues.getValue(view, this.propertyName);
            this.lastCycle = e;
            if (Float.isNaN(e)) {
                this.lastCycle = 0.0f;
            }
        }
        // Advance the phase by frequency * elapsed seconds, wrapped to [0, 1)
        double d = ((double) (j - this.lastTime)) * 1.0E-9d;
        // Example: 500,000,000 ns elapsed is 0.5 s; at rate 2 that adds 1.0 to a phase of 0.25,
        // giving 1.25 % 1 = 0.25. Java's % keeps the sign of the dividend, so a negative product
        // gives a phase in (-1, 0].
        double d2 = (double) f2;
        float f5 = (float) (((d * d2) + ((double) this.lastCycle)) % 1.0d);
        this.lastCycle = f5;
        // Remember the current phase for this view and property
        String str2 = this.propertyName;
        // Stores the phase at index 0 of a float array under view, then property name. Missing
        // maps and entries are created, and an empty array is grown to length 1, so the write
        // never goes out of bounds.
        if (!viewValues.valuesByView.containsKey(view)) {
            HashMap hashMap = new HashMap();
            hashMap.put(str2, new float[]{f5});
            viewValues.valuesByView.put(view, hashMap);
        } else {
            HashMap hashMap = (HashMap) viewValues.valuesByView.get(view);
            if (hashMap == null) {
                hashMap = new HashMap();
            }
            if (!hashMap.containsKey(str2)) {
                hashMap.put(str2, new float[]{f5});
                viewValues.valuesByView.put(view, hashMap);
            } else {
                float[] fArr2 = (float[]) hashMap.get(str2);
                if (fArr2 == null) {
                    fArr2 = new float[0];
                }
                if (fArr2.length <= 0) {
                    fArr2 = Arrays.copyOf(fArr2, 1);
                }
                fArr2[0] = f5;
                hashMap.put(str2, fArr2);
            }
        }
        // Updated only after the phase step, so the next call measures from this frame.
        this.lastTime = j;
        float[] fArr3 = this.cache;
        float f7 = (calcWave(this.lastCycle) * fArr3[0]) + fArr3[2];
        boolean z = true;
        if (fArr3[0] == 0.0f && signum == 0) {
            z = false;
        }
        this.continuous = z;
        return f7;
    }
}
