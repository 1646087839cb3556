package imageloader

/** coil's RealImageLoader is internal; its callers only enqueue, which the public interface declares. */
typealias RealImageLoader = coil.ImageLoader
