// Stand-in for the Facebook SDK's FacebookRequestError: the error a Facebook request answered with.
package com.facebook

class FacebookRequestError(val errorCode: Int, val errorType: String?, val errorMessage: String?) {
    override fun toString() = "{HttpStatus: -1, errorCode: $errorCode, errorType: $errorType, errorMessage: $errorMessage}"
}
