/*
 * An empty interface: implementing it adds only the type itself.
 */
package entrypoints

interface AppInjector
