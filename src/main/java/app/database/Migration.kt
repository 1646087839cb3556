/*
 * Names Room's Migration class within the app's database package.
 */
package app.database

typealias Migration = androidx.room.migration.Migration
