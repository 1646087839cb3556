package references

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/** A weak reference to [target], enqueued on [queue] once collected, that remembers its [owner]. */
class TrackedReference(target: ReferenceTarget, val owner: ReferenceOwner, queue: ReferenceQueue<Any>) :
    WeakReference<Any>(target, queue)
