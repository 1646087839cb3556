/*
 * Provider type for the DI code, adding nothing to javax.inject.Provider.
 */
package providers

interface Provider<T> : javax.inject.Provider<T>
