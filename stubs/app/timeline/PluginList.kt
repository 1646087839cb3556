// Stand-in for Amplitude's plugin list (SDK not served): the plugins of one type, in the order added.
package app.timeline

class PluginList(val plugins: MutableList<Plugin>)
