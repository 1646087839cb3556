/*
 * Hands all eleven arguments to Lowered.call with ClickableTextKt's ClickableText-4YKlhWE, looked
 * up only while m0 is null.
 */
package basictext;

import java.lang.reflect.Method;
import lowered.Lowered;

public final class ClickableText {
    private ClickableText() {}

    private static Method m0;

    public static void clickableText(androidx.compose.ui.text.AnnotatedString p0, androidx.compose.ui.Modifier p1, androidx.compose.ui.text.TextStyle p2, boolean p3, int p4, int p5, kotlin.jvm.functions.Function1 p6, kotlin.jvm.functions.Function1 p7, androidx.compose.runtime.Composer p8, int p9, int p10) {
        if (m0 == null) m0 = Lowered.method(androidx.compose.foundation.text.ClickableTextKt.class, "ClickableText-4YKlhWE", androidx.compose.ui.text.AnnotatedString.class, androidx.compose.ui.Modifier.class, androidx.compose.ui.text.TextStyle.class, boolean.class, int.class, int.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class, androidx.compose.runtime.Composer.class, int.class, int.class);
        Lowered.call(m0, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }
}
