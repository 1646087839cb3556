package tasks

/** The Play services task the app's async calls return. */
typealias Task<T> = com.google.android.gms.tasks.Task<T>
