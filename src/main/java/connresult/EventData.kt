package connresult

/** The outcome of connecting to a service: [code] 0 is success, anything else the failure's code. */
data class EventData(@JvmField val code: Int, @JvmField val message: String? = null) {
    val isSuccess: Boolean get() = code == 0
}
