package app.login

/** Entry point of the DI components for this screen; the component classes implement it. */
interface LoginComponent
