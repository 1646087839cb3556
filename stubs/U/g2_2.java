package U;

import java.lang.reflect.Method;
import lowered.Lowered;

public final class g2_2 {
    private g2_2() {}

    private static java.lang.reflect.Method m0;

    private static java.lang.reflect.Constructor<androidx.compose.material3.CardElevation> c0;

    public static androidx.compose.material3.CardColors a(Object container, androidx.compose.runtime.Composer composer, int changed) {

    if (m0 == null) m0 = lowered.Lowered.method(androidx.compose.material3.CardDefaults.class, "cardColors-ro_MJ88", long.class, long.class, long.class, long.class, androidx.compose.runtime.Composer.class, int.class, int.class);

    return (androidx.compose.material3.CardColors) lowered.Lowered.callOn(androidx.compose.material3.CardDefaults.INSTANCE, m0, lowered.Units.color(container), 0L, 0L, 0L, composer, changed & 14, 14);

    }

    /** CardDefaults.cardElevation with the filled-card token defaults for the masked levels (0, 0, 0, 1, 6, 0 dp). */

    public static androidx.compose.material3.CardElevation b(Object elevationDp, int defaults) {

    float[] d = {0f, 0f, 0f, 1f, 6f, 0f};

    float elevation = lowered.Units.dp(elevationDp);

    float[] v = new float[6];

    // Only the default level can be set: indices 1–5 keep their token values whatever the mask
    // (4dp with mask 0 gives 4,0,0,1,6,0), unlike CardDefaults.cardElevation's six arguments.
    for (int i = 0; i < 6; i++) v[i] = (defaults & (1 << i)) != 0 ? d[i] : (i == 0 ? elevation : d[i]);

    try {

    if (c0 == null) { c0 = androidx.compose.material3.CardElevation.class.getDeclaredConstructor(float.class, float.class, float.class, float.class, float.class, float.class); c0.setAccessible(true); }

    return c0.newInstance(v[0], v[1], v[2], v[3], v[4], v[5]);

    } catch (ReflectiveOperationException e) {

    throw new IllegalStateException(e);

    }

    }
}
