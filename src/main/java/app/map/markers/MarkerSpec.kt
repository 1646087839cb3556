package app.map.markers

/** How a map marker is to be drawn: position, icon and anchor. */
typealias MarkerSpec = ea.g_2
