package com.google.android.gms.internal.ads;

import java.util.Arrays;

import seeking.SeekMap;

public final class I1 extends P1_2 {
    public Q n;
    public SeekMap o;

    /**
     * Returns -1 unless byte 0 is 0xFF; otherwise takes the high four bits of byte 2, e.g. 0x6A
     * gives 6, and resets the packet position to 0.
     */
    public final long a(on packet) {
        byte[] data = packet.a;
        if ((data[0] & 255) != 255) {
            return -1L;
        }
        int i = (data[2] & 255) >> 4;
        // Only codes 6 and 7 reposition the packet with k(4) and F() before Uh.c reads it.
        if (i == 6 || i == 7) {
            packet.k(4);
            packet.F();
        }
        int blockSize = Uh.c(i, packet);
        packet.j(0);
        return blockSize;
    }

    public final void b(boolean z) {
        super.b(z);
        // Only a full reset clears n and o; otherwise they carry over to the next packet.
        if (z) {
            this.n = null;
            this.o = null;
        }
    }

    public final boolean c(on packet, long position, dc holder) {
        byte[] data = packet.a;
        Q info = this.n;
        if (info == null) {
            Q setup = new Q(17, data);
            this.n = setup;
            kH format = setup.b(Arrays.copyOfRange(data, 9, packet.c), null);
            MG builder = new MG(format);
            builder.a("audio/ogg");
            holder.m = new kH(builder);
            return true;
        }
        // Masking off the top bit compares the low seven bits of byte 0 with 3.
        if ((data[0] & Byte.MAX_VALUE) != 3) {
            if (data[0] != -1) {
                return true;
            }
            SeekMap seekMap = this.o;
            if (seekMap != null) {
                seekMap.position = position;
                holder.n = seekMap;
            }
            ((kH) holder.m).getClass();
            return false;
        }
        dc comments = EB.h(packet);
        Q current = this.n;
        Q updated = new Q(current.a, current.b, current.c, current.d, current.e, current.g, current.h, current.j, comments, current.l);
        this.n = updated;
        SeekMap seekMap = new SeekMap();
        seekMap.info = updated;
        seekMap.comments = comments;
        seekMap.position = -1L;
        seekMap.limit = -1L;
        this.o = seekMap;
        return true;
    }
}
