// Stand-in for Amplitude's plugin list (named as the app's copy names it: README): the plugins of one type, in the order added.
package app.timeline

class PluginList(val plugins: MutableList<Plugin>)
