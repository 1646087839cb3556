package image;

import androidx.compose.runtime.ProvidableCompositionLocal;
import coil.ImageLoader;
import coil.compose.LocalImageLoaderKt;

/** coil's LocalImageLoader. */
public final class ImageLocals {
    private ImageLocals() {}

    @SuppressWarnings("deprecation")
    public static final ProvidableCompositionLocal<ImageLoader> LOCAL_IMAGE_LOADER = LocalImageLoaderKt.getLocalImageLoader();
}
