// Stand-in for Firebase Dynamic Links (firebase-dynamic-links is not served): reads the deep link from a
// long dynamic link's "link" parameter locally; short links are not resolved (no link).
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> = Tasks.forResult(intent?.data?.let(::linkOf))

    fun getDynamicLink(dynamicLinkUri: Uri): Task<PendingDynamicLinkData?> = Tasks.forResult(linkOf(dynamicLinkUri))

    private fun linkOf(uri: Uri): PendingDynamicLinkData? {
        if (!uri.isHierarchical) return null
        val link = uri.getQueryParameter("link") ?: return null
        return PendingDynamicLinkData(Uri.parse(link), System.currentTimeMillis())
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance() = instance
    }
}
