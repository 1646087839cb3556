/*
 * Declares no members, so any class can implement it without code.
 */
package sources

interface SourceFactory
