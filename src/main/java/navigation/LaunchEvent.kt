/*
 * Another name for ActivityResult, the request a view model sends its activity.
 */
package navigation

typealias LaunchEvent = ActivityResult
