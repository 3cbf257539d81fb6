package app.counter;

import androidx.fragment.app.U_2;

/**
 * Value type: two counters are equal exactly when their counts match, and the hash follows the
 * same count.
 */
public final class DeltaCounter {
    public int count;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return U_2.o(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
