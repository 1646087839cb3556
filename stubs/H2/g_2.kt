package H2

typealias g_2 = androidx.sqlite.db.SupportSQLiteQuery
