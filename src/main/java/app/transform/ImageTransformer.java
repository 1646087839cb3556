/*
 * Contract for a named step that maps a source Bitmap to a result Bitmap.
 */
package app.transform;

import android.graphics.Bitmap;

public interface ImageTransformer {
    Bitmap transform(Bitmap source);
    String getName();
}
