// Stand-in for the Facebook SDK's deprecated-parameter config (the SDK stays out: README): an event and the parameters dropped from it.
package app.events

class DeprecatedEventConfig(val eventName: String, var deprecateParams: List<String>)
