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
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;

/** R8-merged statics: Dialog, rememberLottieComposition and Room's query dispatcher. */
public final class i_2 {
    private i_2() {}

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
}
