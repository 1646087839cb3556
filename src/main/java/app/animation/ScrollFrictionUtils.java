/*
 * Remembers a fling decay spec in the composition, keyed on the current density. The spec is built
 * with the platform scroll friction, which is read once when the class is initialised.
 */
package app.animation;

import animcore.DecaySpecWrapper;
import platform.LocalDensityKey;
import androidx.compose.runtime.Composer;
import runtime.ComposerHandleImpl;
import runtime.ComposerMarker;
import unit.ButtonColors;

import android.view.ViewConfiguration;

public abstract class ScrollFrictionUtils {

    /**
     * Read from ViewConfiguration at class load and shared by every FlingProvider created through
     * rememberFlingSpec.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final DecaySpecWrapper rememberFlingSpec(Composer composer) {
        ComposerMarker compositionLocal = LocalDensityKey.density;
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        ButtonColors buttonColors = (ButtonColors) composerImpl.consume(compositionLocal);
        // changed() compares the density with the value recorded at this slot in the previous
        // composition, so a density change forces a new spec to be built.
        boolean changed = composerImpl.changed(buttonColors.getDensity());
        Object remembered = composerImpl.rememberedValue();
        // Recreated when the density changes or nothing is remembered yet.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new DecaySpecWrapper(new FlingProvider(buttonColors));
            composerImpl.updateRememberedValue(remembered);
        }
        return (DecaySpecWrapper) remembered;
    }
}
