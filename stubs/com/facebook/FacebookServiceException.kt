// Stand-in for the Facebook SDK's FacebookServiceException: a request error reported by the service.
package com.facebook

class FacebookServiceException(val requestError: FacebookRequestError, errorMessage: String?) : FacebookException(errorMessage) {
    override fun toString() = "{FacebookServiceException: httpResponseCode: -1, facebookErrorCode: ${requestError.errorCode}, " +
        "facebookErrorType: ${requestError.errorType}, message: ${requestError.errorMessage}}"
}
