package animation

/** Hands out the float spec that animates one component of a vector (getItem(position)). */
interface FloatSpecProvider
