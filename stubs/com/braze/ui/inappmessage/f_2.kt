// Crashlytics' record-exception task under the shrunk name R8 gave it (Crashlytics stays out: README; see app.crash).
package com.braze.ui.inappmessage

import app.crash.core.CrashCore

class f_2(private val kind: Int, private val core: CrashCore, private val throwable: Throwable) : Runnable {
    override fun run() = core.recordException(throwable)
}
