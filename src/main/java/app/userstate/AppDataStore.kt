package app.userstate

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

/** The app's one Preferences DataStore ("app_settings"), shared by every caller in the process. */
object AppDataStore {
    @Volatile
    private var instance: DataStore<Preferences>? = null

    /** The application whose files hold [instance]; a new application (a test's) gets its own store. */
    @Volatile
    private var owner: Context? = null

    fun get(context: Context): DataStore<Preferences> = synchronized(this) {
        val app = context.applicationContext
        instance?.takeIf { owner === app } ?: PreferenceDataStoreFactory.create {
            app.preferencesDataStoreFile("app_settings")
        }.also { instance = it; owner = app }
    }
}
