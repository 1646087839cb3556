package H8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.navigation.NavGraphBuilder;
import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.compose.LottieAnimationKt;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import lowered.Lowered;

/** R8 merged navigation-compose, lottie-compose and coil-compose functions into this class. */
public final class n_2 {
    private n_2() {}

    /** NavGraphBuilder.navigation(startDestination, route, enter, exit, popEnter, popExit) { builder }; mask 268 leaves arguments, deep links and sizeTransform at their defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void D(NavGraphBuilder builder, String startDestination, String route, kotlin.jvm.functions.Function1 enter,
            kotlin.jvm.functions.Function1 exit, kotlin.jvm.functions.Function1 popEnter, kotlin.jvm.functions.Function1 popExit,
            kotlin.jvm.functions.Function1 graph, int mask) {
        // A set bit among 16, 32, 64 and 128 gives null for its transition here, so bit 64 or 128
        // makes the pop transition null, while navigation-compose's own navigation() defaults
        // popEnterTransition to enterTransition and popExitTransition to exitTransition.
        androidx.navigation.compose.NavGraphBuilderKt.navigation(builder, startDestination, route, Collections.emptyList(),
            Collections.emptyList(), (mask & 16) != 0 ? null : enter, (mask & 32) != 0 ? null : exit,
            (mask & 64) != 0 ? null : popEnter, (mask & 128) != 0 ? null : popExit, null, graph);
    }

    /** NavGraphBuilder.composable(route) { content } with no arguments, deep links or transitions. */
    public static void j(NavGraphBuilder builder, String route, Function4 content) {
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(),
            null, null, null, null, null, content);
    }

    /** LottieAnimation(composition, modifier, isPlaying, restartOnPlay, speed, iterations, ...); R8 dropped clipSpec and dynamicProperties. */
    public static void f(LottieComposition composition, Modifier modifier, boolean isPlaying, boolean restartOnPlay, float speed,
                         int iterations, boolean outlineMasksAndMattes, boolean applyOpacityToLayers, boolean enableMergePaths,
                         boolean applyShadowToLayers, RenderMode renderMode, boolean maintainOriginalImageBounds,
                         boolean reverseOnRepeat, Alignment alignment, ContentScale contentScale, boolean clipToCompositionBounds,
                         boolean clipTextToBoundingBox, Map fontMap, boolean safeMode, AsyncUpdates asyncUpdates, Composer composer,
                         int changed, int changed1, int changed2, int defaults) {
        LottieAnimationKt.LottieAnimation(composition, modifier, isPlaying, restartOnPlay, null, speed, iterations,
            outlineMasksAndMattes, applyOpacityToLayers, enableMergePaths, applyShadowToLayers, renderMode,
            maintainOriginalImageBounds, reverseOnRepeat, null, alignment, contentScale, clipToCompositionBounds,
            clipTextToBoundingBox, fontMap, safeMode, asyncUpdates, composer, changed, changed1, changed2, defaults);
    }

    /** LottieAnimation(composition, progress, modifier, ...); R8 dropped dynamicProperties. */
    public static void g(LottieComposition composition, Function0 progress, Modifier modifier, boolean outlineMasksAndMattes,
                         boolean applyOpacityToLayers, boolean enableMergePaths, boolean applyShadowToLayers, RenderMode renderMode,
                         boolean maintainOriginalImageBounds, Alignment alignment, ContentScale contentScale,
                         boolean clipToCompositionBounds, boolean clipTextToBoundingBox, Map fontMap, AsyncUpdates asyncUpdates,
                         boolean safeMode, Composer composer, int changed, int changed1, int defaults) {
        LottieAnimationKt.LottieAnimation(composition, progress, modifier, outlineMasksAndMattes, applyOpacityToLayers,
            enableMergePaths, applyShadowToLayers, renderMode, maintainOriginalImageBounds, null, alignment, contentScale,
            clipToCompositionBounds, clipTextToBoundingBox, fontMap, asyncUpdates, safeMode, composer, changed, changed1, defaults);
    }

    private static Method painter;

    /** coil rememberAsyncImagePainter(model). */
    public static coil.compose.AsyncImagePainter F(Object model, Composer composer, int changed) {
        if (painter == null) {
            painter = Lowered.method(coil.compose.SingletonAsyncImagePainterKt.class, "rememberAsyncImagePainter-19ie5dc", Object.class,
                kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class, ContentScale.class, int.class,
                Composer.class, int.class, int.class);
        }
        return (coil.compose.AsyncImagePainter) Lowered.call(painter, model, null, null, null, 0, composer, changed, 30);
    }
}
