package app.map.cluster

/** Groups the store markers of the browse map; the overlay keeps one while the map shows clusters. */
class StoreMarkersClusterManager
