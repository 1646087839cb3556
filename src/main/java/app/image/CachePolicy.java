/*
 * Contract for deciding whether a size may be cached and whether the disk cache has room.
 */
package app.image;

import app.layout.Size;

public interface CachePolicy {
    boolean isCacheable(Size size);

    boolean isDiskCacheNotFull();
}
