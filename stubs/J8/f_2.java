package J8;

import androidx.compose.runtime.Composer;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationState;

/** R8-merged statics: animateLottieCompositionAsState, whose defaults the mask picks. */
public final class f_2 {
    private f_2() {}

    public static LottieAnimationState h0(LottieComposition composition, boolean isPlaying, boolean restartOnPlay,
                                          boolean reverseOnRepeat, float speed, int iterations, Composer composer,
                                          int defaults) {
        return AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(composition, isPlaying, restartOnPlay,
            reverseOnRepeat, null, speed, iterations, null, false, false, composer, 0, defaults);
    }
}
