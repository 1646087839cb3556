// Stand-in for the Facebook SDK's AccessToken: the token a Facebook sign-in gives.
package com.facebook

data class AccessToken(val token: String, val userId: String)
