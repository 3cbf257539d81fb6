package com.google.android.gms.internal.ads;

public final class ll implements Runnable {
    public final int l;
    public final kl m;
    public final String n;

    public ll(kl target, String value, int kind) {
        this.l = kind;
        this.m = target;
        this.n = value;
    }

    @Override
    public final void run() {
        // Both cases pass n to m.d.e, so kind does not change the result.
        switch (this.l) {
            case 0:
                {
                    this.m.d.e(this.n);
                    return;
                }
            default:
                {
                    this.m.d.e(this.n);
                    return;
                }
        }
    }
}
