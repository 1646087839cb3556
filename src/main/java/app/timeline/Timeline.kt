package app.timeline

import app.config.Settings
import app.core.Amplitude
import app.destination.EventSink
import app.events.BaseEvent
import app.events.IdentifyEvent

open class Timeline {

    /** The [Amplitude] client associated with this timeline. */
    lateinit var amplitude: Amplitude

    /**
     * All four plugin types start with an empty list, so lookups for them in addPlugin and
     * dispatch always find a list.
     */
    val plugins: MutableMap<PluginType, PluginList> = mutableMapOf(
        PluginType.Before to PluginList(ArrayList()),
        PluginType.Enrichment to PluginList(ArrayList()),
        PluginType.Destination to PluginList(ArrayList()),
        PluginType.Utility to PluginList(ArrayList()),
    )

    /**
     * Add a plugin to the timeline.
     *
     * @param plugin The plugin to be added.
     */
    fun addPlugin(plugin: Plugin) {
        // Setup runs before the plugin joins its list and outside the lock, so it runs even when
        // the plugin's type has no list.
        plugin.setup(amplitude)
        val pluginList = plugins[plugin.type]
        pluginList?.also {
            // Locking on the list serialises adds with dispatch iterating the same list.
            synchronized(pluginList.plugins) {
                pluginList.plugins.add(plugin)
            }
        }
    }

    /**
     * Dispatch event to the selected plugins.
     *
     * @param type The type of plugins to dispatch event to.
     * @param baseEvent The event to be sent.
     * @return The processed event object, or null if there is no event or no plugins of that type.
     */
    fun dispatch(type: PluginType, baseEvent: BaseEvent?): BaseEvent? {
        // A null event returns null without touching any plugin.
        var event: BaseEvent? = baseEvent ?: return null

        val pluginList = plugins[type]
        pluginList?.also {
            synchronized(pluginList.plugins) {
                for (plugin in pluginList.plugins) {
                    // Once a plugin returns null, the remaining plugins of this type are skipped
                    // and null is returned.
                    event = event ?: break
                    val e = event as BaseEvent
                    if (plugin is BannerClickListener) {
                        try {
                            // An exception here is printed and does not stop the loop; the event
                            // passes on unchanged.
                            plugin.onEvent(e)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (plugin is EventSink) {
                        event = plugin.execute(e)
                        event?.let {
                            if (it is IdentifyEvent) {
                                (plugin as EventSink).accept(it)
                            } else {
                                (plugin as EventSink).accept(it)
                            }
                        }
                    } else {
                        event = plugin.execute(e)
                    }
                }
            }
        } ?: return null
        return event
    }

    /**
     * Runs the event through the Before, Enrichment and Destination plugins in turn.
     * The timeline won't process events when the user opted out.
     */
    open fun process(incomingEvent: BaseEvent) {
        // Checked before any dispatch, so no plugin sees the event while opted out.
        if ((amplitude.settings as Settings).optOut) {
            return
        }

        // Each stage gets the previous stage's output; a null from Before makes both later
        // dispatches return null at once.
        val beforeDispatched = dispatch(PluginType.Before, incomingEvent)
        val enrichmentDispatched = dispatch(PluginType.Enrichment, beforeDispatched)
        dispatch(PluginType.Destination, enrichmentDispatched)
    }
}
