package Y1

typealias b_2 = androidx.datastore.preferences.core.MutablePreferences
