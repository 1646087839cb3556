package mapdelegates

/** The created map's lifecycle side, which the map view hands its lifecycle calls to. */
interface MapDelegate
