/*
 * Holds the conditions a piece of work needs before it runs: network type, charging, idle,
 * battery, storage, and content URI trigger delays and URIs. It provides a copy constructor and
 * value-based equals, hashCode and toString over all eight fields. NONE is a shared default with
 * no requirements, both delays set to -1, and an empty trigger set.
 */
package app.work

import android.os.Build
import app.work.NetworkRequirement as NetworkType

/** Requirements that must be met before a piece of work runs. */
class Constraints internal constructor(
    public val requiredNetworkType: NetworkType,

    public val requiresCharging: Boolean,

    public val requiresDeviceIdle: Boolean,

    public val requiresBatteryNotLow: Boolean,

    public val requiresStorageNotLow: Boolean,

    public val contentTriggerUpdateDelayMillis: Long,

    public val contentTriggerMaxDelayMillis: Long,

    public val contentUriTriggers: Set<Any>,
) {
  /**
   * Copies each field. The trigger set is the same instance as in the source, not a new set.
   */
  public constructor(other: Constraints) : this(
      requiredNetworkType = other.requiredNetworkType,
      requiresCharging = other.requiresCharging,
      requiresDeviceIdle = other.requiresDeviceIdle,
      requiresBatteryNotLow = other.requiresBatteryNotLow,
      requiresStorageNotLow = other.requiresStorageNotLow,
      contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis,
      contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis,
      contentUriTriggers = other.contentUriTriggers,
  )

  public fun hasContentUriTriggers(): Boolean {
    // Below API level N (24) this returns true even when the set is empty. From N on, it depends
    // on the set having entries.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || contentUriTriggers.isNotEmpty()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as Constraints

    if (requiresCharging != other.requiresCharging) return false
    if (requiresDeviceIdle != other.requiresDeviceIdle) return false
    if (requiresBatteryNotLow != other.requiresBatteryNotLow) return false
    if (requiresStorageNotLow != other.requiresStorageNotLow) return false
    if (contentTriggerUpdateDelayMillis != other.contentTriggerUpdateDelayMillis) return false
    if (contentTriggerMaxDelayMillis != other.contentTriggerMaxDelayMillis) return false
    if (requiredNetworkType != other.requiredNetworkType) return false
    // Set equality compares contents, so two constraints with equal URIs in different set
    // instances are equal.
    return contentUriTriggers == other.contentUriTriggers
  }

  override fun hashCode(): Int {
    // Follows the usual 31-multiplier scheme, with booleans contributing 1 or 0.
    var result = requiredNetworkType.hashCode()
    result = 31 * result + (if (requiresCharging) 1 else 0)
    result = 31 * result + (if (requiresDeviceIdle) 1 else 0)
    result = 31 * result + (if (requiresBatteryNotLow) 1 else 0)
    result = 31 * result + (if (requiresStorageNotLow) 1 else 0)
    // Folds the high 32 bits into the low ones before truncating. For -1, -1 xor (-1 ushr 32) is
    // 0xFFFFFFFF00000000, which toInt makes 0, so the delays in NONE add 0.
    result = 31 * result + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
    result = 31 * result + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
    result = 31 * result + contentUriTriggers.hashCode()
    return result
  }

  override fun toString(): String {
    return "Constraints{" +
        "requiredNetworkType=" + requiredNetworkType +
        ", requiresCharging=" + requiresCharging +
        ", requiresDeviceIdle=" + requiresDeviceIdle +
        ", requiresBatteryNotLow=" + requiresBatteryNotLow +
        ", requiresStorageNotLow=" + requiresStorageNotLow +
        ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis +
        ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis +
        ", contentUriTriggers=" + contentUriTriggers +
        ", }"
  }

  public companion object {
    /**
     * Exposed to Java as a static field rather than through a getter.
     */
    @JvmField
    public val NONE: Constraints = Constraints(
        requiredNetworkType = NetworkType.NOT_REQUIRED,
        requiresCharging = false,
        requiresDeviceIdle = false,
        requiresBatteryNotLow = false,
        requiresStorageNotLow = false,
        contentTriggerUpdateDelayMillis = -0x1,
        contentTriggerMaxDelayMillis = -0x1,
        contentUriTriggers = emptySet(),
    )
  }
}
