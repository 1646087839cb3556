package app.util

import kotlinx.serialization.KSerializer

/** The serializer of [PopupConfiguration], under the name its companion reads. */
object PopupConfigurationSerializer : KSerializer<PopupConfiguration> by PopupConfiguration.serializer()
