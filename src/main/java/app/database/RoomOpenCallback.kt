package app.database

import androidx.room.RoomOpenHelper
import app.sqlite.SqliteCallback

/** Room's open helper callback: creates, migrates and validates the schema through [delegate]. */
class RoomOpenCallback(
    config: DatabaseConfiguration,
    delegate: RoomOpenHelper.Delegate,
    identityHash: String,
    legacyHash: String,
) : SqliteCallback(RoomOpenHelper(config.configuration, delegate, identityHash, legacyHash))
