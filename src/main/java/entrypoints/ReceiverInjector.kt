/*
 * An empty interface with no members; implementing it adds only the type.
 */
package entrypoints

interface ReceiverInjector
