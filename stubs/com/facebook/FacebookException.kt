// Stand-in for the Facebook SDK's FacebookException (Facebook sign-in is not connected here).
package com.facebook

open class FacebookException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
