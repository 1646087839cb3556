package lowered;

import java.lang.reflect.Method;

/**
 * Callers pass colors and dimensions either packed (long / float, as R8's code does) or as the Compose
 * value classes (Color / Dp, as the app's theme declares them); the adapters take both and unpack here.
 */
public final class Units {
    private Units() {}

    private static Method colorValue;
    private static Method dpValue;
    private static Method intSizeValue;

    public static long color(Object value) {
        if (value instanceof Long) return (Long) value;
        if (value instanceof androidx.compose.ui.graphics.Color) {
            if (colorValue == null) colorValue = Lowered.method(androidx.compose.ui.graphics.Color.class, "unbox-impl");
            return (Long) Lowered.callOn(value, colorValue);
        }
        if (value == null) throw new NullPointerException("color");
        return ((Number) value).longValue();
    }

    public static float dp(Object value) {
        if (value instanceof Float) return (Float) value;
        if (value instanceof androidx.compose.ui.unit.Dp) {
            if (dpValue == null) dpValue = Lowered.method(androidx.compose.ui.unit.Dp.class, "unbox-impl");
            return (Float) Lowered.callOn(value, dpValue);
        }
        if (value == null) throw new NullPointerException("dp");
        return ((Number) value).floatValue();
    }

    public static long intSize(Object value) {
        if (value instanceof Long) return (Long) value;
        if (intSizeValue == null) intSizeValue = Lowered.method(androidx.compose.ui.unit.IntSize.class, "unbox-impl");
        return (Long) Lowered.callOn(value, intSizeValue);
    }
}
