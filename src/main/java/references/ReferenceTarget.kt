package references

/** Something whose collection by the garbage collector is watched through a [TrackedReference]. */
interface ReferenceTarget
