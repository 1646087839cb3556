/*
 * An empty marker interface in the provision package, declaring no members.
 */
package provision

interface ProviderInjector
