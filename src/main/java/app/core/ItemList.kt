package app.core

/** Stores shown in sections: [content] holds each section's stores, one list a section. */
class ItemList(val content: Content) {
    class Content(val groups: List<List<*>>)
}
