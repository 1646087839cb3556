// Stand-in for Amplitude's plugin types (named as the app's copy names it: README): the stages an event passes through, in order.
package app.timeline

enum class PluginType { Before, Enrichment, Destination, Utility }
