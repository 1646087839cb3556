/*
 * Declares an empty marker interface with no members to implement.
 */
package injectors

interface FragmentInjector
