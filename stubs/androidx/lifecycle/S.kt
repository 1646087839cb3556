package androidx.lifecycle

typealias S<T> = androidx.lifecycle.LiveData<T>
