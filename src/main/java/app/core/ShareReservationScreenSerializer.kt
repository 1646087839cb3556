package app.core

import kotlinx.serialization.KSerializer

/** The serializer of [ShareReservationScreen], under the name its companion reads. */
object ShareReservationScreenSerializer {
    @JvmField
    val instance: KSerializer<ShareReservationScreen> = ShareReservationScreen.serializer()
}
