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

    fun get(context: Context): DataStore<Preferences> = instance ?: synchronized(this) {
        instance ?: PreferenceDataStoreFactory.create {
            context.applicationContext.preferencesDataStoreFile("app_settings")
        }.also { instance = it }
    }
}
