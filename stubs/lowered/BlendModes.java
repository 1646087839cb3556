package lowered;

import java.lang.reflect.Method;

/** The graphics library's blend mode conversions, which are internal to Kotlin callers. */
public final class BlendModes {
    private BlendModes() {}

    private static Method porterDuff;
    private static Method android;

    public static android.graphics.PorterDuff.Mode toPorterDuffMode(int blendMode) {
        if (porterDuff == null) porterDuff = Lowered.method("androidx.compose.ui.graphics.AndroidBlendMode_androidKt", "toPorterDuffMode-s9anfk8", int.class);
        return (android.graphics.PorterDuff.Mode) Lowered.call(porterDuff, blendMode);
    }

    public static android.graphics.BlendMode toAndroidBlendMode(int blendMode) {
        if (android == null) android = Lowered.method("androidx.compose.ui.graphics.AndroidBlendMode_androidKt", "toAndroidBlendMode-s9anfk8", int.class);
        return (android.graphics.BlendMode) Lowered.call(android, blendMode);
    }
}
