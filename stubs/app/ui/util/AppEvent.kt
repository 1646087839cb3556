// Stand-in for the Facebook SDK's AppEvent (the SDK stays out: README): a logged app event, known by its name.
package app.ui.util

class AppEvent(val name: String)
