package data

import androidx.navigation.NavDeepLink

/** NavDeepLink(uriPattern, action, mimeType) under its R8 name, built through NavDeepLink.Builder. */
fun D_2(uriPattern: String?, action: String?, mimeType: String?): NavDeepLink = NavDeepLink.Builder().apply {
    if (uriPattern != null) setUriPattern(uriPattern)
    if (action != null) setAction(action)
    if (mimeType != null) setMimeType(mimeType)
}.build()
