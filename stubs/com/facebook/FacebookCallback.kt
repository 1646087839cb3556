// Stand-in for the Facebook SDK's FacebookCallback: the result of a Facebook dialog.
package com.facebook

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}
