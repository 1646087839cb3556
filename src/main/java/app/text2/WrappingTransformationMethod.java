/*
 * TransformationMethod decorator that runs the wrapped method, if any, and then passes the result
 * through EmojiCompat processing once that library has loaded. A null wrapped method acts as
 * identity.
 */
package app.text2;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class WrappingTransformationMethod implements TransformationMethod {

    public final TransformationMethod wrappedMethod;

    public WrappingTransformationMethod(TransformationMethod transformationMethod) {
        this.wrappedMethod = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In edit mode the text comes back untouched, skipping both the wrapped method and
        // EmojiCompat.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.wrappedMethod;
        CharSequence transformation = transformationMethod != null ? transformationMethod.getTransformation(charSequence, view) : charSequence;
        // The text is only post-processed while the processor reports state 1.
        return (transformation == null || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) ? transformation : EmojiCompat.get().process(transformation, 0, transformation.length(), Integer.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_DEFAULT);
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z10, int i10, Rect rect) {
        TransformationMethod transformationMethod = this.wrappedMethod;
        // Focus changes are forwarded only when a wrapped method exists.
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z10, i10, rect);
        }
    }
}
