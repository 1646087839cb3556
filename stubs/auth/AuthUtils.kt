// Stand-in for the Facebook SDK's Utility helpers that the sign-in dialog uses.
package auth

object AuthUtils {
    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()
}
