package app.key;

/**
 * Every SingletonKey equals every other and hashes by class, so instances are interchangeable as
 * map keys.
 */
public final class SingletonKey {
    public static final SingletonKey INSTANCE = new SingletonKey();

    public final boolean equals(Object obj) {
        return obj instanceof SingletonKey;
    }

    public final int hashCode() {
        return SingletonKey.class.hashCode();
    }
}
