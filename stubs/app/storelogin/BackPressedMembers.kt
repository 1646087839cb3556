// R8-shrunk names of androidx.activity's back-press members, as the store login screens call them.
package app.storelogin

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

/** OnBackPressedDispatcher.addCallback */
fun OnBackPressedDispatcher.a(callback: OnBackPressedCallback) = addCallback(callback)

/** OnBackPressedCallback.remove */
fun OnBackPressedCallback.e() = remove()
