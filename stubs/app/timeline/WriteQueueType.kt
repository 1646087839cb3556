// Stand-in for Amplitude's storage queue message kinds (named as the app's copy names it: README).
package app.timeline

enum class WriteQueueType { EVENT, FLUSH }
