// Stand-in for Amplitude's identify event (named as the app's copy names it: README): an event that sets user properties.
package app.events

class IdentifyEvent : BaseEvent("\$identify")
