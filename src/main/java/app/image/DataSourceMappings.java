/*
 * Builds three lookup tables that turn enum ordinals into small switch indices, for DataSource,
 * ImageView.ScaleType and Scale. Constants not listed keep the slot value 0. Each write is wrapped
 * in a NoSuchFieldError catch, so a constant absent at runtime leaves its slot 0 instead of
 * failing class initialization.
 */
package app.image;

import android.widget.ImageView;

import coil.decode.DataSource;
import coil.size.Scale;

public abstract class DataSourceMappings {
    /**
     * Indexed by DataSource ordinal: MEMORY_CACHE gives 1, MEMORY 2, DISK 3, NETWORK 4.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by ScaleType ordinal: FIT_START 1, FIT_CENTER 2, FIT_END 3, CENTER_INSIDE 4; types
     * such as CENTER read 0.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * Indexed by Scale ordinal: FILL 1, FIT 2.
     */
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Sized from values() so every ordinal has a slot, even ones never assigned.
        int[] sourceMapping = new int[DataSource.values().length];
        try {
            sourceMapping[DataSource.MEMORY_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMapping[DataSource.MEMORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMapping[DataSource.DISK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMapping[DataSource.NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = sourceMapping;
        int[] scaleTypeMapping = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypeMapping[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMapping[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMapping[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMapping[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = scaleTypeMapping;
        int[] scaleMapping = new int[Scale.values().length];
        try {
            scaleMapping[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleMapping[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = scaleMapping;
    }
}
