package app.device

/** A source of device-status entries (battery, network, power) sent along with tracking events. */
interface SystemStatusSource {
    fun collect(): Map<String, Any>
}
