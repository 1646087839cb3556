package androidx.activity

import app.location.LocationPickerView
import app.map.MapAdapter

/**
 * The location picker's follow-up once its map is ready (LambdaDispatcher kind 10, posted 500 ms
 * later): a search runs if no place is listed yet.
 */
@Suppress("UNUSED_PARAMETER")
fun r_2(kind: Int, picker: LocationPickerView, map: MapAdapter): Runnable = Runnable { picker.searchLocationIfEmpty() }
