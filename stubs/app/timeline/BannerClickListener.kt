// Stand-in for Amplitude's observer plugin (SDK not served): it only watches events go by.
package app.timeline

import app.events.BaseEvent

interface BannerClickListener : Plugin {
    fun onEvent(event: BaseEvent)
}
