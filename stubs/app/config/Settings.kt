// Stand-in for Amplitude's configuration (named as the app's copy names it: README): whether the user opted out of tracking.
package app.config

class Settings(var optOut: Boolean = false)
