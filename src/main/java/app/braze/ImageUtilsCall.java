/*
 * Defers one of two BrazeImageUtils calls on a fixed ImageView as a Function0. Action 0 selects l
 * and any other value selects q, and the call is evaluated anew on every invoke.
 */
package app.braze;

import android.widget.ImageView;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class ImageUtilsCall implements Function0 {

    public final int action;

    public final ImageView imageView;

    public ImageUtilsCall(ImageView imageView, int action) {
        this.action = action;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        ImageView imageView = this.imageView;
        switch (this.action) {
            case 0:
                return BrazeImageUtils.l(imageView);
            default:
                return BrazeImageUtils.q(imageView);
        }
    }
}
