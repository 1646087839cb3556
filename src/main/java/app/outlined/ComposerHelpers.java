// The app's outlined helper code (Compose group/remember steps, modifier and text snippets), which R8 filed
// under app.outlined. That package belongs to the signed bouncycastle jar that
// Robolectric loads, so an unsigned class there can't load; the callers name this package instead.
// ComposerHelpers holds the code under readable names; a_2 is the shrunk name the rest of the code calls.
package app.outlined;

import android.widget.TextView;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Arrays;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposerHelpers {
    private ComposerHelpers() {}

    /** Stores the key hash in the slot table and writes it to the node being emitted. */
    @SuppressWarnings("unchecked")
    public static void updateCompositeKeyHash(int storedHash, Composer composer, int nodeHash, Object setter) {
        composer.updateRememberedValue(storedHash);
        composer.apply(nodeHash, (Function2<Object, Integer, Unit>) setter);
    }

    /** Closes the current group (a node when isNode), opens replace group key and reads its slot. */
    public static Object nextRememberedGroup(Composer composer, boolean isNode, int key) {
        endGroup(composer, isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** The empty group of a when's else branch, then the exception that branch throws. */
    public static NoWhenBranchMatchedException noBranchMatched(Composer composer, int key, boolean isNode) {
        composer.startReplaceGroup(key);
        endGroup(composer, isNode);
        return new NoWhenBranchMatchedException();
    }

    /** A string resource read inside its own replace group. */
    public static String groupedStringResource(Composer group, int key, int resId, Composer composer, boolean isNode) {
        group.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, composer, 0);
        endGroup(group, isNode);
        return text;
    }

    /** Remembers a click lambda that runs action; every kind forwards the same way. */
    public static Object rememberAction(int kind, Object action, Composer composer) {
        Function0<?> target = (Function0<?>) action;
        Function0<Unit> wrapper = () -> {
            target.invoke();
            return Unit.INSTANCE;
        };
        composer.updateRememberedValue(wrapper);
        return wrapper;
    }

    /**
     * Remembers a lambda that sets a Boolean state: kinds 1 and 2 open what the state shows (info
     * dialog, notification prompt), the others (3, 4, 5, 9) close it.
     */
    @SuppressWarnings("unchecked")
    public static Object rememberStateAction(Object state, int kind, Composer composer) {
        MutableState<Object> flag = (MutableState<Object>) state;
        boolean open = kind == 1 || kind == 2;
        Function0<Unit> action = () -> {
            flag.setValue(open);
            return Unit.INSTANCE;
        };
        composer.updateRememberedValue(action);
        return action;
    }

    /** Modifier.align(horizontal) of a column child. */
    public static Modifier alignHorizontally(Alignment.Horizontal alignment, Modifier modifier) {
        return modifier.then(new HorizontalAlignElement(alignment));
    }

    public static void addRoundRect(Path path, RoundRect roundRect) {
        path.addRoundRect(roundRect, Path.Direction.CounterClockwise);
    }

    /** setText(String.format(format, first count args)); message names the null check of the result. */
    public static void setFormattedText(Object[] args, int count, String format, String message, TextView view) {
        String text = String.format(format, Arrays.copyOf(args, count));
        if (text == null) {
            throw new NullPointerException(message);
        }
        view.setText(text);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    private static void endGroup(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
