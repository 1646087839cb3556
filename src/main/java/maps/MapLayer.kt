package maps

/** Something drawn on the map (a marker, circle or overlay) that a wrapper can act on. */
interface MapLayer
