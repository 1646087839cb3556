// Stand-in for Amplitude's identify event (SDK not served): an event that sets user properties.
package app.events

class IdentifyEvent : BaseEvent("\$identify")
