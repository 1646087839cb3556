package K8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;

/** R8-merged statics: Dialog, rememberLottieComposition, Room's query dispatcher, NavHost, viewModel(). */
public final class i_2 {
    private i_2() {}

    /** NavHost(navController, startDestination route, modifier, ..., builder) with the defaults the mask picks. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void v(androidx.navigation.NavHostController navController, String startDestination,
                         androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment,
                         String route, Function1 enter, Function1 exit, Function1 popEnter, Function1 popExit,
                         Function1 sizeTransform, Function1 builder, Composer composer, int changed, int changed1,
                         int defaults) {
        androidx.navigation.compose.NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment,
            route, enter, exit, popEnter, popExit, sizeTransform, builder, composer, changed, changed1, defaults);
    }

    /** NavHost(navController, startDestination object, ...): the type-safe start route. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void u(androidx.navigation.NavHostController navController, Object startDestination,
                         androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment,
                         kotlin.reflect.KClass route, java.util.Map typeMap, Function1 enter, Function1 exit,
                         Function1 popEnter, Function1 popExit, Function1 sizeTransform, Function1 builder,
                         Composer composer, int changed, int changed1, int defaults) {
        androidx.navigation.compose.NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment,
            route, typeMap, enter, exit, popEnter, popExit, sizeTransform, builder, composer, changed, changed1, defaults);
    }

    /** viewModel(modelClass, owner, key = null, factory, extras) inside a composition. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.lifecycle.ViewModel T0(Class modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
                                                  androidx.lifecycle.ViewModelProvider.Factory factory,
                                                  androidx.lifecycle.viewmodel.CreationExtras extras, Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras,
            composer, 0, 0);
    }

    /** The app's countdown (timers.ViewFinder.launchCountdown): ticks to onTick, then onFinish. */
    public static concurrent.BackgroundFlagWriter u0(kotlinx.coroutines.CoroutineScope scope, long millis,
                                                     Function0 onFinish, Object onTick, int defaults) {
        return timers.ViewFinder.startCountdown(scope, millis, onFinish, onTick, defaults);
    }

    /** ViewBindings.findChildViewById: the view with this id under rootView, or null. */
    public static android.view.View Z(int id, android.view.View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static void j(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer,
                         int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }

    public static LottieCompositionResult z0(LottieCompositionSpec spec, Composer composer, int changed) {
        return RememberLottieCompositionKt.rememberLottieComposition(spec, null, null, null, null, null, composer,
            changed & 0xe, 62);
    }

    public static CoroutineDispatcher p0(RoomDatabase database) {
        return CoroutinesRoomKt.getQueryDispatcher(database);
    }

    /** The app's card click layer (merged here by R8). */
    public static void a(float cornerRadius, androidx.compose.runtime.MutableState height, Function0 onClick, Composer composer, int changed) {
        common.CardOverlaysKt.cardClickOverlay(cornerRadius, height, onClick, composer, changed);
    }

    /** The app's button with optional start and end icons (merged here by R8). */
    public static void A(androidx.compose.ui.Modifier modifier, String text, theme.ButtonVariant variant, theme.ButtonSize size, boolean enabled,
                         Integer startIcon, Integer endIcon, Function0 onClick, Composer composer, int changed, int defaults) {
        common.CardOverlaysKt.iconButton(modifier, text, variant, size, enabled, startIcon, endIcon, onClick, composer, changed, defaults);
    }

    /** The app's sign-out confirmation dialog (merged here by R8). */
    public static void t(androidx.compose.ui.Modifier modifier, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed, int defaults) {
        common.CardOverlaysKt.logoutDialog(modifier, onConfirm, onDismiss, composer, changed, defaults);
    }

    /** Data binding's TextViewBindingAdapter.setText: sets the text only when it differs. */
    public static void E0(android.widget.TextView view, CharSequence text) {
        // In this stub, a null text shown over an empty TextView still reaches setText, and a
        // Spanned text with the same characters but different spans is skipped. Data binding's
        // TextViewBindingAdapter returns early in the first case, and in the second it compares
        // Spanned text with equals, so span changes still get applied.
        if (!android.text.TextUtils.equals(view.getText(), text)) view.setText(text);
    }
}
