// Stand-in for the Facebook SDK's deprecated-parameter config (not served): an event and the parameters dropped from it.
package app.events

class DeprecatedEventConfig(val eventName: String, var deprecateParams: List<String>)
