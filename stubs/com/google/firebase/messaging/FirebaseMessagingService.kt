// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (needs a Firebase project: README): a plain
// Service to which the system would hand the device's new push tokens.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {
    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
