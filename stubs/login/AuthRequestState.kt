// Stand-in for the Facebook SDK's device-login request state: the code the user types on another
// device and how long it stays valid.
package login

data class AuthRequestState(val userCode: String, val expiresInSeconds: Long)
