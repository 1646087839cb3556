package loaders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import coil.ImageLoader;
import coil.compose.ImageLoaderProvidableCompositionLocal;

/** LocalImageLoader.current: the provided loader, else the context's singleton one. */
public final class LoaderLocals {
    private LoaderLocals() {}

    @SuppressWarnings("deprecation")
    public static ImageLoader resolve(ProvidableCompositionLocal<ImageLoader> local, Composer composer) {
        return ImageLoaderProvidableCompositionLocal.getCurrent(local, composer, 0);
    }
}
