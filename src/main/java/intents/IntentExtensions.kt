package intents

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/** The Parcelable extra [name] of [type], read the way the running Android version supports. */
fun <T : Parcelable> Intent.getParcelableExtraCompat(name: String, type: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelableExtra(name, type)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(name)?.let { if (type.isInstance(it)) type.cast(it) else null }
    }
