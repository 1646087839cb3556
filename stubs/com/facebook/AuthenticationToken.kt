// Stand-in for the Facebook SDK's AuthenticationToken: the OpenID token a limited Facebook sign-in gives.
package com.facebook

data class AuthenticationToken(val token: String)
