// Stand-in for Amplitude's observer plugin (named as the app's copy names it: README): it only watches events go by.
package app.timeline

import app.events.BaseEvent

interface BannerClickListener : Plugin {
    fun onEvent(event: BaseEvent)
}
