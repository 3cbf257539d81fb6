// dagger.internal.Factory: implemented by the generated module and view model factories
package inject;

public interface InstanceProvider<T> extends dagger.internal.Factory<T> {
}
