package image

typealias AsyncPainter = coil.compose.AsyncImagePainter
