// Stand-in for Amplitude's configuration (SDK not served): whether the user opted out of tracking.
package app.config

class Settings(var optOut: Boolean = false)
