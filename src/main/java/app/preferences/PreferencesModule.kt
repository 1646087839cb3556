package app.preferences

/** The module of the settings bindings; its provides methods live in ApplicationModule. */
class PreferencesModule
