package app.injection

/** A fragment whose members the fragment component injects. */
interface InjectedFragment
