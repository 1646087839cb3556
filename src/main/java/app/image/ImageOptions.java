/*
 * Fixed loader options: hardware and RGB565 bitmaps and inexact sizes allowed, parallelism 4,
 * performance-respecting EXIF policy.
 */
package app.image;

import coil.decode.ExifOrientationPolicy;

public final class ImageOptions {
    public final boolean allowHardware = true;
    public final boolean allowRgb565 = true;
    public final boolean allowInexactSize = true;
    public final int maxParallelism = 4;
    public final ExifOrientationPolicy performancePolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE;
}
