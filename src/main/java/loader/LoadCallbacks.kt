package loader

import signin.SignInTaskLoader

/** The callbacks of a sign-in loader: create it, take its result, forget it on reset. */
interface LoadCallbacks {
    fun onCreateLoader(): SignInTaskLoader
    fun onLoadFinished(result: Any?)
    fun onReset()
}
