package Z2

import android.content.Context
import java.io.File

/** WorkDatabasePathHelper's Api21Impl: a(context) is the no-backup files directory. */
class a_2 private constructor() {
    fun a(context: Context): File = context.noBackupFilesDir

    companion object {
        @JvmField val a = a_2()
    }
}
