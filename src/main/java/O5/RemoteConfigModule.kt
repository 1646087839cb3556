package O5

/** The module of the remote configuration bindings; its provides methods live in ApplicationModule. */
class RemoteConfigModule
