/*
 * Gives Room's InvalidationTracker a name inside the database package.
 */
package app.database

typealias InvalidationTracker = androidx.room.InvalidationTracker
