// Stand-in for Amplitude's plugin types (SDK not served): the stages an event passes through, in order.
package app.timeline

enum class PluginType { Before, Enrichment, Destination, Utility }
