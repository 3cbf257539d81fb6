package app.tasks;

import adbridge.StateController;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.Eb;
import com.google.android.gms.internal.ads.F5_2;
import com.google.android.gms.internal.ads.Rj;
import com.google.android.gms.internal.ads.VD;
import com.google.android.gms.internal.ads.Wk;
import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.cp;
import com.google.android.gms.internal.ads.uj;
import com.google.android.gms.internal.ads.w_2;

import diagnostics.AdLogger;

import java.util.Map;

/**
 * Runs one of several UI or state actions chosen by kind, passing the single boolean flag along to
 * it.
 */
public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final boolean flag;

    public DispatchRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    SignalClient client;
                    client = ((SignalClient) this.target);
                    // The start time is taken so that the error report can include how long the
                    // attempt ran before failing.
                    final long currentTimeMillis = System.currentTimeMillis();
                    try {
                        // Only NullPointerException is caught and reported, with code 2027. Any
                        // other exception propagates to whoever runs this Runnable.
                        SignalClient.buildTask(client.input, client.config, flag, client.options).execute();
                    } catch (NullPointerException e) {
                        client.errorReporter.report(
                            2027,
                            System.currentTimeMillis() - currentTimeMillis,
                            e);
                    }
                    break;
                }
            case 1:
                {
                    boolean b = this.flag;
                    StateController controller = (StateController) this.target;
                    // The second argument to update is always false when called from here.
                    controller.update(b, false);
                    break;
                }
            case 2:
                {
                    boolean shouldExecute = this.flag;
                    Eb eb = (Eb) this.target;
                    eb.y(shouldExecute);
                    break;
                }
            case 3:
                {
                    uj adCore = (uj) this.target;
                    final boolean isDirectCall = this.flag;
                    F5_2 adView = adCore.u;
                    // Without an ad view there is nothing to attribute the click to, so only a
                    // warning is logged.
                    if (adView == null) {
                      AdLogger.warn(
                          "Ad should be associated with an ad view before calling recordCustomClickGesture()");
                    } else {
                      View view = ((Rj) adView).c();
                      // The views and maps are read from adCore.u each time rather than from the
                      // adView local.
                      final Map assetViews = ((Rj) adCore.u).l();
                      final Map clickViews = ((Rj) adCore.u).m();
                      ImageView.ScaleType scaleType = adCore.j();
                      adCore.l
                          .t(
                              null,
                              view,
                              assetViews,
                              clickViews,
                              isDirectCall,
                              scaleType,
                              0);
                    }
                    break;
                }
            default:
                {
                    int ignored = cp.a;
                    bE player = ((w_2) this.target).b.l;
                    // Only notify listeners when the value actually changes.
                    if (player.a0 != flag) {
                        player.a0 = flag;
                        VD event = new VD(3);
                        Wk listeners = player.x;
                        listeners.c(23, event);
                        listeners.b();
                    }
                    break;
                }
        }
    }
}
