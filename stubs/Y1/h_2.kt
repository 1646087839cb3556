package Y1

typealias h_2 = androidx.datastore.preferences.core.Preferences
