package common

import java.time.ZoneId
import java.time.ZonedDateTime

/** ZonedDateTime.withZoneSameInstant under its R8 (desugared library) name. */
internal fun ZonedDateTime.L(zone: ZoneId): ZonedDateTime = withZoneSameInstant(zone)

/** Dp.value under its R8 name. */
internal val androidx.compose.ui.unit.Dp.a: Float get() = value
