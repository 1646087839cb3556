package db

typealias Database = androidx.room.RoomDatabase
