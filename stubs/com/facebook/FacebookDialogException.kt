// Stand-in for the Facebook SDK's FacebookDialogException: a web dialog failed to load.
package com.facebook

class FacebookDialogException(message: String?, val errorCode: Int, val failingUrl: String?) : FacebookException(message)
