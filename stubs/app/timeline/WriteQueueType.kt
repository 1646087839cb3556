// Stand-in for Amplitude's storage queue message kinds (SDK not served).
package app.timeline

enum class WriteQueueType { EVENT, FLUSH }
