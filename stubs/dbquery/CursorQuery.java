// Bridge: androidx.room.util.DBUtil.query(db, query, maybeCopy = false, signal = null).
package dbquery;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class CursorQuery {
    private CursorQuery() {}

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }
}
