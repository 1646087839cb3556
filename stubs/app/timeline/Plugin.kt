// Stand-in for Amplitude's plugin (named as the app's copy names it: README): a stage that may change or drop an event.
package app.timeline

import app.core.Amplitude
import app.events.BaseEvent

interface Plugin {
    val type: PluginType

    fun setup(amplitude: Amplitude) {}

    /** The event to pass on, or null to drop it. */
    fun execute(event: BaseEvent): BaseEvent? = event
}
