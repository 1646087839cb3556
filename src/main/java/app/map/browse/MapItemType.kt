package app.map.browse

/**
 * What a marker on the map stands for: items at one place in one of their detail levels, several
 * stores at one place, or a cluster count. The map's click handler dispatches on the ordinal.
 */
enum class MapItemType {
    FULL_DETAIL,
    PARTIAL_DETAIL,
    MULTI_STORES,
    MULTI_ITEMS,
    SOLD_OUT,
    CLUSTER,
}
