package app.util;

import android.widget.ImageView;

public final class ImageErrorCallback
implements S3.j_2 {
    public final ImageView imageView;
    public final int fallbackResId;
    public final S3.i_2 requestBuilder;

    public ImageErrorCallback(ImageView imageView, int fallbackResId, S3.i_2 requestBuilder) {
        this.imageView = imageView;
        this.fallbackResId = fallbackResId;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final void onError() {
        Integer fallback = this.fallbackResId;
        ImageView imageView = this.imageView;
        I3.q_2 imageLoader = I3.a_2.c(imageView.getContext());
        // A fresh request is built from the view's context instead of reusing requestBuilder, so
        // only data c, the target view and the transformations are set on the fallback.
        S3.i_2 fallbackRequest = new S3.i_2(imageView.getContext());
        fallbackRequest.c = fallback;
        fallbackRequest.d(imageView);
        V3.b_2[] transformations = new V3.b_2[]{new V3.a_2()};
        // The transformations are set on the fallback request before it is built and handed to
        // the loader.
        fallbackRequest.m = K8.i_2.J0(Uc.y_2.O(transformations));
        imageLoader.b(fallbackRequest.a());
    }
}
