/*
 * Reads one kind of device status (battery, network or power) from an Android system service and
 * returns it as a map of short string keys to values. The constructor fetches the service once
 * from the kind, and collect() switches on the same kind and casts the stored service back, so the
 * two switches must stay aligned. Each collector checks the SDK level before calling newer APIs,
 * so older devices yield fewer keys.
 */
package app.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.text.TextUtils

class SystemStatusReader(context: Context, val kind: Int) : SystemStatusSource {
    /**
     * Fetched from the application context; the passed-in context is not kept as a property.
     */
    val service: Any = when (kind) {
        KIND_NETWORK -> context.applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        KIND_POWER -> context.applicationContext.getSystemService(
                Context.POWER_SERVICE) as PowerManager
        else -> context.applicationContext.getSystemService(
                Context.BATTERY_SERVICE) as BatteryManager
    }

    override fun collect(): Map<String, Any> {
        // Each cast must match the service the constructor picked for this kind, or it throws
        // ClassCastException.
        return when (kind) {
            KIND_BATTERY -> collectBattery(service as BatteryManager)
            KIND_NETWORK -> collectNetwork(service as ConnectivityManager)
            else -> collectPower(service as PowerManager)
        }
    }

    private fun collectNetwork(connectivityManager: ConnectivityManager): Map<String, Any> {
        val status = mutableMapOf<String, Any>()

        // 网络类型；只有拿到网络能力时才使用下划线形式的键
        var key = "d.n.type"
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null) {
                key = "d_n_type"
            }
            when {
                capabilities == null -> "none"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "w"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "c"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "e"
                else -> "none"
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            when {
                // A present but disconnected network is reported as "none" before its type is
                // looked at.
                networkInfo == null || !networkInfo.isConnected -> "none"
                networkInfo.type == ConnectivityManager.TYPE_MOBILE -> "c"
                networkInfo.type == ConnectivityManager.TYPE_WIFI -> "w"
                networkInfo.type == ConnectivityManager.TYPE_ETHERNET -> "e"
                else -> "none"
            }
        }
        status[key] = type

        // Keeps only entries whose string form is non-empty; the type codes here are never empty,
        // so the single entry always remains.
        return status.filterValues { it != null && !TextUtils.isEmpty(it.toString()) }
    }

    private fun collectPower(powerManager: PowerManager): Map<String, Any> {
        val status = mutableMapOf<String, Any>()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val thermalStatus = powerManager.currentThermalStatus
            // Statuses not listed, such as THERMAL_STATUS_NONE, fall to the raw form, e.g. 0
            // becomes "n:0".
            status["d_p_thermal"] = when (thermalStatus) {
                PowerManager.THERMAL_STATUS_LIGHT -> "light"
                PowerManager.THERMAL_STATUS_MODERATE -> "moderate"
                PowerManager.THERMAL_STATUS_SEVERE -> "severe"
                PowerManager.THERMAL_STATUS_CRITICAL -> "critical"
                PowerManager.THERMAL_STATUS_EMERGENCY -> "emergency"
                PowerManager.THERMAL_STATUS_SHUTDOWN -> "shutdown"
                else -> "n:$thermalStatus"
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            status["d_p_idle"] = powerManager.isDeviceIdleMode
        }

        // Both light-idle and low-power-standby are read only on API 33 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            status["d_p_lidle"] = powerManager.isDeviceLightIdleMode
            status["d_p_low"] = powerManager.isLowPowerStandbyEnabled
        }

        // Read at every SDK level, so a power map always has at least this key.
        status["d_p_save"] = powerManager.isPowerSaveMode

        return status.filterValues { it != null && !TextUtils.isEmpty(it.toString()) }
    }

    private fun collectBattery(batteryManager: BatteryManager): Map<String, Any> {
        val status = mutableMapOf<String, Any>()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Stored exactly as returned, with no mapping of special values.
            status["d_b_ttfc"] = batteryManager.computeChargeTimeRemaining()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val batteryStatus = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)
            status["d_b_state"] = when (batteryStatus) {
                BatteryManager.BATTERY_STATUS_CHARGING -> "charging"
                BatteryManager.BATTERY_STATUS_DISCHARGING -> "discharging"
                BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "not_charging"
                BatteryManager.BATTERY_STATUS_FULL -> "full"
                else -> "n:$batteryStatus"
            }
        }

        // These three integers are stored unmapped on every SDK level.
        status["d_b_c"] = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        status["d_b_lvl"] = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        status["d_b_e"] = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_ENERGY_COUNTER)

        return status.filterValues { it != null && !TextUtils.isEmpty(it.toString()) }
    }

    /**
     * Values passed as kind to the constructor.
     */
    companion object {
        const val KIND_BATTERY = 0
        const val KIND_NETWORK = 1
        const val KIND_POWER = 2
    }
}
