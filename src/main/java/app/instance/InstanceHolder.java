package app.instance;

import connection.ConnectionManager;

import android.content.Context;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE;
    public ConnectionManager cachedInstance;

    static {
        InstanceHolder instanceHolder = new InstanceHolder();
        instanceHolder.cachedInstance = null;
        INSTANCE = instanceHolder;
    }

    /**
     * Creates one shared ConnectionManager on first use under the holder's lock, so concurrent
     * first calls still get the same instance.
     */
    public static ConnectionManager getInstance(Context context) {
        ConnectionManager connectionManager;
        InstanceHolder holder = INSTANCE;
        synchronized (holder) {
            if (holder.cachedInstance == null) {
                // Prefers the application context so the cached manager does not hold on to an
                // activity, and falls back to the given context when that is null.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                holder.cachedInstance = new ConnectionManager(appContext, 1);
            }
            connectionManager = holder.cachedInstance;
        }
        return connectionManager;
    }
}
