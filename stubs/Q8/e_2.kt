// Stand-in for the Facebook SDK's on-device model task (ModelManager.TaskHandler; the SDK stays out: README), shrunk Q8.e_2:
// a the use case, c the URL of its rule file or null, d the model version.
package Q8

class e_2(@JvmField val a: String, @JvmField val c: String?, @JvmField val d: Int)
