/*
 * Callbacks for the three outcomes of a drawable load: ready, failed and cleared.
 */
package app.imageview;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
    void onDrawableReady(Drawable drawable);

    void onDrawableFailed(Drawable drawable);

    void onDrawableCleared(Drawable errorPlaceHolder);
}
