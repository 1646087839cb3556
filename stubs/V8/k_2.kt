// Stand-in name for the Facebook SDK's CallbackManagerImpl (shrunk V8.k_2): the app's callback manager.
package V8

typealias k_2 = callbacks.CallbackManager
