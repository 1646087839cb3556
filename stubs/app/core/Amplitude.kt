// Stand-in for Amplitude's analytics client (the Amplitude SDK is not served): only its settings, which the timeline reads.
package app.core

open class Amplitude(val settings: Any?)
