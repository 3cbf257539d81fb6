// dagger.internal.Provider: implemented by the generated factories and switching providers
package i5;

public interface d_2<T> extends dagger.internal.Provider<T> {
}
