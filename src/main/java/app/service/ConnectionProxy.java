package app.service;

import android.os.IBinder;

import com.google.android.gms.internal.ads.E5_2;

/**
 * Binds ServiceContract to a remote IBinder through the base class constructor arguments.
 */
public final class ConnectionProxy extends E5_2 implements ServiceContract {
    public ConnectionProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
