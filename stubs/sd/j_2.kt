// R8-shrunk name of kotlinx.coroutines' BufferedChannel (internal there); its callers use the public Channel.
package sd

typealias j_2 = kotlinx.coroutines.channels.Channel<*>
