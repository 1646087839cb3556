package components

/** Marks a DI component class. */
interface ComponentInjector
