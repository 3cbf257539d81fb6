// dagger.hilt.internal.GeneratedComponent
package h5;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
