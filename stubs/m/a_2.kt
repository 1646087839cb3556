// Stands for Hilt's ApplicationContextModule (dagger.hilt.android.internal.modules), whose context
// field R8 renamed to `a`.
package m

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.modules.ApplicationContextModule

class a_2(context: Context) {
    @JvmField
    val a: Context = context

    val module = ApplicationContextModule(context)

    val application: Application
        get() = a.applicationContext as Application
}
