package J8;

import androidx.compose.runtime.Composer;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationState;

/** R8-merged statics: animateLottieCompositionAsState, whose defaults the mask picks; rememberNavController. */
public final class f_2 {
    private f_2() {}

    public static androidx.navigation.NavHostController C0(androidx.navigation.Navigator<?>[] navigators, Composer composer) {
        @SuppressWarnings("unchecked")
        androidx.navigation.Navigator<? extends androidx.navigation.NavDestination>[] typed =
            (androidx.navigation.Navigator<? extends androidx.navigation.NavDestination>[]) navigators;
        return androidx.navigation.compose.NavHostControllerKt.rememberNavController(typed, composer, 0);
    }

    public static LottieAnimationState h0(LottieComposition composition, boolean isPlaying, boolean restartOnPlay,
                                          boolean reverseOnRepeat, float speed, int iterations, Composer composer,
                                          int defaults) {
        return AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(composition, isPlaying, restartOnPlay,
            reverseOnRepeat, null, speed, iterations, null, false, false, composer, 0, defaults);
    }
}
