package app.core

import kotlinx.serialization.KSerializer

/** The serializer of [CharityItemScreen], under the name its companion reads. */
object CharityItemScreenSerializer {
    @JvmField
    val instance: KSerializer<CharityItemScreen> = CharityItemScreen.serializer()
}
