/*
 * Turns image data that is already in memory into a fetch result, with kind selecting the type
 * data holds: 0 a Bitmap, 1 a ByteBuffer, anything else a Drawable. Bitmaps and drawables come
 * back as a DrawableResult, the byte buffer as a FetchResult over a BufferedImageSource. Every
 * branch reports DataSource.MEMORY.
 */
package app.image.fetch;

import app.deferred.ContextDataStoreThunk;
import app.image.ImageUtils;
import app.ui.util.WidgetUtils;
import app.viewtarget.RequestContext;

import kotlin.coroutines.Continuation;

import imagesource.BufferedImageSource;
import imagesource.DataSource;

import stream.DataBuffer;

import vector.VectorCompatDrawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DrawableResultFactory implements Fetcher {
    /**
     * Selects the branch in fetch; data must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object data;
    public final RequestContext options;

    public DrawableResultFactory(Object data, RequestContext options, int kind) {
        this.kind = kind;
        this.data = data;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) data;
                RequestContext options = this.options;
                Resources resources = options.context.getResources();
                // Wraps the bitmap with the context's Resources, so its density comes from that
                // context; false matches the default branch, where this flag is true only for a
                // rasterized vector.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
                DataSource dataSource = DataSource.MEMORY;
                return new DrawableResult(bitmapDrawable, false, dataSource);
            }
            case 1: {
                ByteBuffer byteBuffer = (ByteBuffer) data;
                RequestContext options = this.options;
                DataBuffer buffer;
                // The copy runs inside try so that the finally block resets the source buffer's
                // position to 0 even when write throws, leaving the caller's ByteBuffer at its
                // start for a later read.
                try {
                    buffer = new DataBuffer();
                    buffer.write(byteBuffer);
                } finally {
                    ((Buffer) byteBuffer).position(0);
                }
                // The image source reads from the copied DataBuffer, not from the caller's
                // ByteBuffer; the mime type is passed as null, leaving it undetermined.
                BufferedImageSource source = new BufferedImageSource(buffer, new ContextDataStoreThunk(options.context, 2), null);
                DataSource dataSource2 = DataSource.MEMORY;
                return new FetchResult(source, null, dataSource2);
            }
            default: {
                Drawable drawable = (Drawable) data;
                RequestContext options = this.options;
                Bitmap.Config[] configs = ImageUtils.BITMAP_CONFIGS;
                // Only VectorDrawable and VectorCompatDrawable instances are converted; any other
                // drawable is returned unchanged.
                boolean isVector = drawable instanceof VectorDrawable || drawable instanceof VectorCompatDrawable;
                if (isVector) {
                    // Rasterizes the vector with the request's config, size, scale and
                    // allowInexactSize, then wraps the bitmap with the context's Resources;
                    // isVector also serves as the result's flag, so the flag is true only for
                    // drawables converted here.
                    drawable = new BitmapDrawable(
                            options.context.getResources(),
                            WidgetUtils.drawableToScaledBitmap(
                                    drawable,
                                    options.config,
                                    options.size,
                                    options.scale,
                                    options.allowInexactSize
                            )
                    );
                }
                DataSource dataSource3 = DataSource.MEMORY;
                return new DrawableResult(drawable, isVector, dataSource3);
            }
        }
    }
}
