/*
 * Three click states in a plain enum with no data or behaviour.
 */
package state

enum class ClickState {
    DEFAULT,
    CLICKED,
    FIRST_MOVED,
}
