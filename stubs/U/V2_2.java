package U;

import androidx.compose.material3.TabPosition;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** The composed factory behind TabRowDefaults.tabIndicatorOffset(tabPosition). */
public final class V2_2 implements Function3<Modifier, Composer, Integer, Modifier> {
    private final TabPosition tabPosition;

    /**
     * kind is ignored, and invoke calls tabIndicatorOffset without its composer or changed.
     */
    public V2_2(TabPosition tabPosition, int kind) {
        this.tabPosition = tabPosition;
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        return TabRowDefaults.INSTANCE.tabIndicatorOffset(modifier, tabPosition);
    }
}
