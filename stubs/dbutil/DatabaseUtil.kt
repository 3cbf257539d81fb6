// Bridge: androidx.room.util.DBUtil (dropFtsSyncTriggers).
package dbutil

import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseUtil {
    fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) = androidx.room.util.dropFtsSyncTriggers(db)
}
