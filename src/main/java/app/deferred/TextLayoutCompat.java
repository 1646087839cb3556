/*
 * Provides static helpers that each make one Android framework call on a view or a text-layout
 * builder. Every API they touch was added in Android 9 (API level 28), so callers must check the
 * SDK level before calling them.
 */
package app.deferred;

import android.text.DynamicLayout;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

// Thin wrappers around framework text and view calls.
public abstract class TextLayoutCompat {
    /**
     * The argument order is colour first, then view, unlike the framework method, which is called
     * on the view.
     */
    public static void setSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    /**
     * setIncludePad returns the same builder, so the result can be chained. It turns off the extra
     * top and bottom padding a layout would otherwise add.
     */
    public static DynamicLayout.Builder disableIncludePad(DynamicLayout.Builder builder) {
        return builder.setIncludePad(false);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        // Returns a new, unbuilt params builder for the given paint.
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void setLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean enabled) {
        // Controls whether line spacing takes fallback fonts' ascent and descent into account.
        builder.setUseLineSpacingFromFallbacks(enabled);
    }
}
