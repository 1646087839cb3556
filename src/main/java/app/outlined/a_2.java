// The shrunk name of the app's R8-outlined helpers (R8's package: org.bouncycastle.pqc.jcajce.provider.bike,
// see ComposerHelpers); each method hands on to ComposerHelpers, which holds the code.
package app.outlined;

import android.widget.TextView;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.Path;
import kotlin.NoWhenBranchMatchedException;

/**
 * Has only static methods, and each one passes its arguments to the ComposerHelpers method for the
 * same job in the order it got them, returning that method's result where there is one; no method
 * keeps any state.
 */
public final class a_2 {
    /**
     * The private constructor stops the class being created, so its methods are reached only
     * through the class name.
     */
    private a_2() {}

    public static void z(int storedHash, Composer composer, int nodeHash, Object setter) {
        ComposerHelpers.updateCompositeKeyHash(storedHash, composer, nodeHash, setter);
    }

    public static Object j(Composer composer, boolean isNode, int key) {
        return ComposerHelpers.nextRememberedGroup(composer, isNode, key);
    }

    /**
     * y returns the exception instead of throwing it, so the caller decides whether and where to
     * throw it.
     */
    public static NoWhenBranchMatchedException y(Composer composer, int key, boolean isNode) {
        return ComposerHelpers.noBranchMatched(composer, key, isNode);
    }

    /**
     * l takes two Composer arguments, group and composer, and hands both on as they came.
     */
    public static String l(Composer group, int key, int resId, Composer composer, boolean isNode) {
        return ComposerHelpers.groupedStringResource(group, key, resId, composer, isNode);
    }

    public static Object g(int kind, Object action, Composer composer) {
        return ComposerHelpers.rememberAction(kind, action, composer);
    }

    public static Object h(Object state, int kind, Composer composer) {
        return ComposerHelpers.rememberStateAction(state, kind, composer);
    }

    public static Modifier i(Alignment.Horizontal alignment, Modifier modifier) {
        return ComposerHelpers.alignHorizontally(alignment, modifier);
    }

    public static void c(Path path, RoundRect roundRect) {
        ComposerHelpers.addRoundRect(path, roundRect);
    }

    public static void C(Object[] args, int count, String format, String message, TextView view) {
        ComposerHelpers.setFormattedText(args, count, format, message, view);
    }

    public static String s(StringBuilder builder, String value, String suffix) {
        return ComposerHelpers.appendAndBuild(builder, value, suffix);
    }

    /**
     * t differs from s only in its value and suffix types, a boolean and a char, and these types
     * decide which appendAndBuild overload runs.
     */
    public static String t(StringBuilder builder, boolean value, char suffix) {
        return ComposerHelpers.appendAndBuild(builder, value, suffix);
    }
}
