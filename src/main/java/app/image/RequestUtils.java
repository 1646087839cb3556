/*
 * Helpers for image requests: one decides from a request's precision and size source whether an
 * inexact size is acceptable, the other picks a drawable from an explicit drawable, a resource ID
 * or a fallback.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.imageview.DrawableListener;
import app.imageview.ImageViewTarget;
import app.imageview.LifecycleDrawableTarget;
import app.layout.Precision;
import app.layout.ScreenSizeResolver;
import app.layout.ValueResolver;
import app.layout.ViewSizeResolver;
import app.compose.ComposeError;
import app.viewtarget.DefaultCallbacks;
import coil.request.ImageRequest;

import kotlin.NoWhenBranchMatchedException;

public abstract class RequestUtils {
    /**
     * One shared DefaultCallbacks instance for all callers.
     */
    public static final DefaultCallbacks defaultCallback = new DefaultCallbacks();

    /**
     * INEXACT gives true and EXACT false; AUTOMATIC gives true only in the two size-source cases
     * tested below.
     */
    public static final boolean shouldSkipPrecisionCheck(ImageRequest request) {
        Precision precision = request.precision;
        switch (precision) {
            case AUTOMATIC:
                ValueResolver resolver = request.defaults.fallbackSizeResolver;
                ValueResolver requestSizeResolver = request.sizeResolver;
                // With no fallback size resolver, a screen-based size resolver allows an inexact
                // size.
                if (resolver == null && requestSizeResolver instanceof ScreenSizeResolver) {
                    return true;
                }
                // Inexact is also allowed when the size comes from the target's own image view.
                DrawableListener drawableListener = request.target;
                if (drawableListener instanceof LifecycleDrawableTarget && requestSizeResolver instanceof ViewSizeResolver) {
                    ImageView imageView = ((ImageViewTarget) drawableListener).imageView;
                    if ((imageView instanceof ImageView) && imageView == ((ViewSizeResolver) requestSizeResolver).view) {
                        return true;
                    }
                }
                return false;
            case INEXACT:
                return true;
            case EXACT:
                return false;
            default:
                // A precision value outside the three cases throws rather than returning a
                // default.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Precedence: a non-null drawable wins; otherwise a null ID returns the fallback drawable2; an
     * ID of 0 returns null even when drawable2 is set; any other ID is loaded from the request's
     * context. For example, drawable null and num 0 give null.
     */
    public static final Drawable resolveDrawable(ImageRequest imageRequest, Drawable drawable, Integer num, Drawable drawable2) {
        if (drawable != null) {
            return drawable;
        }
        if (num == null) {
            return drawable2;
        }
        if (num.intValue() == 0) {
            return null;
        }
        Drawable drawable3 = ComposeError.getDrawable(imageRequest.context, num.intValue());
        if (drawable3 == null) {
            // A resource ID that yields no drawable throws IllegalStateException with that ID in
            // the message.
            throw new IllegalStateException(com.google.android.material.datepicker.f_2.l("Invalid resource ID: ", num.intValue()).toString());
        }
        return drawable3;
    }
}
