/*
 * Declares no members, so implementing it adds only the type.
 */
package entrypoints

interface ServiceInjector
