package J8;

import androidx.compose.runtime.Composer;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationState;

/** R8-merged statics: animateLottieCompositionAsState, whose defaults the mask picks; rememberNavController. */
public final class f_2 {
    private f_2() {}

    /** The app's top bar: the title and a back arrow running onBack; the colour arguments are left to their defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a0(String title, long background, long content, kotlin.jvm.functions.Function0 onBack, Object p4,
                          Object p5, Object p6, Composer composer, int changed, int defaults) {
        toolbar.TopBarKt.TopBar(title, onBack, androidx.compose.ui.Modifier.Companion, composer, 0, 0);
    }

    /** The special reward sheet (app code under this merged name); coverHeight is a boxed Dp. */
    public static void S(Object coverHeight, com.app.tgtg.model.remote.torlania.SpecialReward reward,
                         app.torlania.RewardState viewModel, kotlin.jvm.functions.Function0 onDismiss,
                         kotlin.jvm.functions.Function0 onRedeem, Composer composer, int changed) {
        app.rewards.SpecialRewardSheetKt.showSpecialRewardSheet(coverHeight, reward, viewModel, onDismiss, onRedeem, composer, changed);
    }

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

    /** The app's item tag chip (merged into this class by R8). */
    public static void X(com.app.tgtg.model.remote.item.ItemTagInfo info, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        app.ui.components2.MapSheetTextsCalls.tag(info, modifier, composer, changed);
    }
}
