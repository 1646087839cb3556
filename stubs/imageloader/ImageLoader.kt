package imageloader

typealias ImageLoader = coil.ImageLoader
