package app.map.overlay

/** The map adapter, under the name the browse map's callbacks import it by. */
typealias MapAdapter = app.map.MapAdapter
