// dagger.MembersInjector
package Y4;

public interface a_2<T> extends dagger.MembersInjector<T> {
}
