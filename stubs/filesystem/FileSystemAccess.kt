package filesystem

/** okio's FileSystem under a renamed package. */
typealias FileSystemAccess = okio.FileSystem
