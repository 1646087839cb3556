package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    const val DEFAULT_VALUE = 0

    @Volatile
    private var choreographer: Choreographer? = null
    /**
     * If the handler cannot be created, mainDispatcher is null instead of the object's
     * initialisation failing.
     */
    private val mainDispatcher = runCatching {
        createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    /**
     * Creates an asynchronous Handler for the given looper, or a plain Handler when the asynchronous
     * constructor is not available.
     */
    @JvmStatic
    @Throws(
        NoSuchMethodException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        InvocationTargetException::class
    )
    fun createHandler(looper: Looper): Handler = when {
        // createAsync is static, so it is invoked with a null receiver.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, looper) as Handler

        else -> {
            // A missing three-argument constructor is not an error; it falls through to a plain
            // Handler on the looper.
            val declaredConstructor: Constructor<Handler>? = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                null
            }
            // The boolean argument requests asynchronous messages.
            declaredConstructor?.newInstance(looper, null, true) ?: Handler(looper)
        }
    }
}
