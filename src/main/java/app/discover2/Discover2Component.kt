package app.discover2

/** Entry point of the DI components for this screen; the component classes implement it. */
interface Discover2Component
