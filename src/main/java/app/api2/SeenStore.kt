package app.api2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The "has been seen" DataStore of the profile and badge screens. */
val BadgeSeenRepository.seenStore: DataStore<Preferences>
    get() = hasBeenSeenDataStore
