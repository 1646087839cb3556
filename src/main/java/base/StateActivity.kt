/*
 * Gives app.terms.state.DefaultConfig the name StateActivity in the base package.
 */
package base

typealias StateActivity = app.terms.state.DefaultConfig
