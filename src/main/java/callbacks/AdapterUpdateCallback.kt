package callbacks

import crashstore.CrashlyticsLogger

/** A queued metadata refresh: [value] is the store whose user metadata is written when it runs. */
class AdapterUpdateCallback(@JvmField val kind: Int, @JvmField val flags: Int) : Runnable {
    @JvmField
    var value: Any? = null

    override fun run() {
        (value as? CrashlyticsLogger)?.applyUserMetadata()
    }
}
