package app.mainthread

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** kotlinx-coroutines-android's HandlerContext (internal there) under a shrunk name: a dispatcher posting to [handler]. */
@Suppress("FunctionName")
fun LocationPickerFragment(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
