// Stand-in for the Facebook SDK's LoginButton (Facebook sign-in is not connected here): a click signs in with
// the account a test set in signedInAccount, else reports the sign-in as cancelled (no account).
package com.facebook.login.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginResult

class LoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    private var callback: FacebookCallback<LoginResult>? = null
    var permissions: List<String> = emptyList()

    init {
        setOnClickListener {
            val account = signedInAccount
            val target = callback ?: return@setOnClickListener
            if (account == null) target.onCancel() else target.onSuccess(LoginResult(account))
        }
    }

    fun setPermissions(vararg permissions: String) {
        this.permissions = permissions.toList()
    }

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        this.callback = callback
    }

    companion object {
        /** Set only by a test: the Facebook account a sign-in returns. */
        @JvmField var signedInAccount: AccessToken? = null
    }
}
