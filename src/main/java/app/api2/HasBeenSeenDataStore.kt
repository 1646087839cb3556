package app.api2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The DataStore that keeps the "has been seen" flags (app.network.SettingsKey). */
typealias HasBeenSeenDataStore = DataStore<Preferences>
