/*
 * Lets base-package code name app.terms.state.DefaultConfig as DefaultConfig.
 */
package base

typealias DefaultConfig = app.terms.state.DefaultConfig
