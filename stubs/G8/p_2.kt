// Stand-in name for the Facebook SDK's CallbackManager (shrunk G8.p_2).
package G8

typealias p_2 = com.facebook.CallbackManager
