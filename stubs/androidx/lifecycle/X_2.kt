package androidx.lifecycle

/** MutableLiveData under its shrunk name, with the shrunk names of the members the app calls. */
open class X_2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** observe */
    fun e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    /** getValue */
    fun d(): T? = value

    /** postValue */
    fun i(value: T) = postValue(value)

    /** setValue */
    fun k(value: T) {
        this.value = value
    }
}
