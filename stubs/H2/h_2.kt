package H2

import androidx.sqlite.db.SupportSQLiteStatement

/** SupportSQLiteStatement under its shrunk name: n() binds a string. */
class h_2(val statement: SupportSQLiteStatement) : SupportSQLiteStatement by statement {
    fun n(index: Int, value: String) = statement.bindString(index, value)
}
