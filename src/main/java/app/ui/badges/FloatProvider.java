/*
 * Function0 that returns its stored float, boxed as a Float, on each call. All three classId
 * branches return the same value, so classId does not affect the result.
 */
package app.ui.badges;

import kotlin.jvm.functions.Function0;

public final class FloatProvider implements Function0 {
    public final int classId;
    public final float value;

    public FloatProvider(float value, int classId) {
        this.classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Float.valueOf(this.value);
            case 1:
                return Float.valueOf(this.value);
            default:
                return Float.valueOf(this.value);
        }
    }
}
