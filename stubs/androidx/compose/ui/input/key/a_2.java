package androidx.compose.ui.input.key;

import java.lang.reflect.Method;
import lowered.Lowered;

public final class a_2 {
    private a_2() {}

    public static long a(int p0) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(p0);
    }

    private static Method m1;

    public static long b(android.view.KeyEvent p0) {
        if (m1 == null) m1 = Lowered.method(androidx.compose.ui.input.key.KeyEvent_androidKt.class, "getKey-ZmokQxo", android.view.KeyEvent.class);
        return (Long) Lowered.call(m1, p0);
    }
}
