package app.material;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.runtime.Composer;
import java.lang.reflect.Method;
import lowered.Lowered;
import lowered.Units;

/** CardDefaults.cardColors with only the container colour given, lowered. */
public final class ColumnSpacing {
    private ColumnSpacing() {}

    private static Method cardColors;

    public static CardColors colors(Object containerColor, Composer composer, int changed) {
        if (cardColors == null) cardColors = Lowered.method(CardDefaults.class, "cardColors-ro_MJ88", long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);
        return (CardColors) Lowered.callOn(CardDefaults.INSTANCE, cardColors, Units.color(containerColor), 0L, 0L, 0L, composer, changed & 14, 14);
    }

    public static CardColors spacing(Object containerColor, Composer composer, int changed) {
        return colors(containerColor, composer, changed);
    }
}
