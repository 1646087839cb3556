package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

/** R8-merged statics of androidx.compose.ui.platform: k is Modifier.testTag. */
public final class a_2 {
    private a_2() {}

    public static Modifier k(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
