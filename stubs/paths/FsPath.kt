package paths

/** okio's Path under a renamed package. */
typealias FsPath = okio.Path
