package main

/** Holds the map's current value while the map is shown; cleared when the map leaves. */
class MapUtils {
    @JvmField var current: Any? = null
}
