/*
 * Lets base-package code refer to hilt.ThemedContext by its short name.
 */
package base

typealias ThemedContext = hilt.ThemedContext
