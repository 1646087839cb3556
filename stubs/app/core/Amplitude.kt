// Stand-in for Amplitude's analytics client (named as the app's copy names it: README): only its settings, which the timeline reads.
package app.core

open class Amplitude(val settings: Any?)
