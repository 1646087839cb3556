package tags

/** Kinds of tag a [TagSelection] can hold; parcelled by name. */
enum class TagType {
    CATEGORY,
    DIET,
    PICKUP,
    STORE,
}
