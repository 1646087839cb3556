package image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import coil.ImageLoader;
import coil.compose.AsyncImagePainter;
import coil.compose.AsyncImagePainterKt;
import kotlin.jvm.functions.Function1;
import lowered.Lowered;

/** coil's rememberAsyncImagePainter(model, imageLoader, transform, onState, contentScale, filterQuality), lowered. */
public final class AsyncPainters {
    private AsyncPainters() {}

    public static AsyncImagePainter remember(Object model, ImageLoader imageLoader, Function1 transform, Function1 onState,
                                             ContentScale contentScale, int filterQuality, Composer composer) {
        return (AsyncImagePainter) Lowered.call(
            Lowered.method(AsyncImagePainterKt.class, "rememberAsyncImagePainter-5jETZwI", Object.class, ImageLoader.class,
                Function1.class, Function1.class, ContentScale.class, int.class, Composer.class, int.class, int.class),
            model, imageLoader, transform, onState, contentScale, filterQuality, composer, 0, 0);
    }
}
