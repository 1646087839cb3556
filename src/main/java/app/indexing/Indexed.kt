package app.indexing

/** Something placed at a list position; -1 while it has none. */
interface Indexed {
    var position: Int
}
