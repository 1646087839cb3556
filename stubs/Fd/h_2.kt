package Fd

import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's SerialDescriptorImpl (internal): its element names (f) and element descriptors (g). */
class h_2(
    @JvmField val f: Array<String>,
    @JvmField val g: Array<SerialDescriptor>,
)
