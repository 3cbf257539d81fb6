// Bridge: androidx.room.RoomSQLiteQuery's pooled statement factory (RoomSQLiteQuery.acquire).
package querypool;

import androidx.room.RoomSQLiteQuery;

public final class QueryPool {
    private QueryPool() {}

    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return RoomSQLiteQuery.acquire(query, argumentCount);
    }
}
