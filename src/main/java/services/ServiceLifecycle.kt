/*
 * An empty interface: it declares no members to implement.
 */
package services

interface ServiceLifecycle
