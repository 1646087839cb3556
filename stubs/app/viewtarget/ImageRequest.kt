package app.viewtarget

typealias ImageRequest = coil.request.ImageRequest
