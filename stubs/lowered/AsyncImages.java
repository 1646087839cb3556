package lowered;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import java.lang.reflect.Method;


/** coil AsyncImage in its lowered forms, and the other Java-only calls behind Ma.a_2. */
public final class AsyncImages {
    private AsyncImages() {}

    private static Method asyncImage;
    private static Method asyncImageSimple;

    /** coil AsyncImage(model, contentDescription, modifier, placeholder, error, fallback, contentScale, alpha, colorFilter). */
    public static void a(Object model, String contentDescription, Modifier modifier, Painter placeholder, Painter error,
                         Painter fallback, ContentScale contentScale, float alpha, ColorFilter colorFilter,
                         Composer composer, int changed, int changed1, int defaults) {
        if (asyncImage == null) {
            asyncImage = Lowered.method(coil.compose.SingletonAsyncImageKt.class, "AsyncImage-Vb_qNX0", Object.class,
                String.class, Modifier.class, Painter.class, Painter.class, Painter.class, kotlin.jvm.functions.Function1.class,
                kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class, androidx.compose.ui.Alignment.class,
                ContentScale.class, float.class, ColorFilter.class, int.class, boolean.class, coil.compose.EqualityDelegate.class,
                Composer.class, int.class, int.class, int.class);
        }
        Lowered.call(asyncImage, model, contentDescription, modifier, placeholder, error, fallback, null, null, null, null,
            contentScale, alpha, colorFilter, 0, false, null, composer, changed, changed1, defaults);
    }

    /** coil AsyncImage(model, contentDescription, modifier, contentScale). */
    public static void b(Object model, String contentDescription, Modifier modifier, ContentScale contentScale,
                         Composer composer, int changed, int defaults) {
        if (asyncImageSimple == null) {
            asyncImageSimple = Lowered.method(coil.compose.SingletonAsyncImageKt.class, "AsyncImage-gl8XCv8", Object.class,
                String.class, Modifier.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class,
                androidx.compose.ui.Alignment.class, ContentScale.class, float.class, ColorFilter.class, int.class,
                boolean.class, coil.compose.EqualityDelegate.class, Composer.class, int.class, int.class, int.class);
        }
        Lowered.call(asyncImageSimple, model, contentDescription, modifier, null, null, null, contentScale, 1f, null, 0,
            true, null, composer, changed, 0, defaults);
    }

    /**
     * hiltViewModel's factory: for a navigation destination, the app's injecting factory over the entry's
     * own (what Hilt's HiltViewModelFactory does through the activity's generated component); else the
     * owner's default factory.
     */
    public static androidx.lifecycle.ViewModelProvider.Factory hiltViewModelFactory(androidx.lifecycle.ViewModelStoreOwner owner, Composer composer) {
        // Other owners get their own default factory here, or null if they have none, whereas
        // Hilt's own factory step gives null for every owner that is not a back stack entry.
        if (!(owner instanceof androidx.navigation.NavBackStackEntry)) {
            return owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
        }
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return new factories.InjectingViewModelFactory(app.di.Components.INSTANCE.application(context),
            ((androidx.navigation.NavBackStackEntry) owner).getDefaultViewModelProviderFactory());
    }

    /** The sp unit: Double.sp. */
    public static long S0(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
