// dagger.hilt.android.components.ServiceComponent
package b5;

public interface d_2 extends dagger.hilt.android.components.ServiceComponent {
}
