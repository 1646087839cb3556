// Stand-in for the Facebook SDK's LoginResult: the token of a Facebook sign-in.
package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

data class LoginResult(val accessToken: AccessToken, val idToken: AuthenticationToken? = null)
