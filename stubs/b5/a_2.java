// dagger.hilt.android.components.ActivityComponent
package b5;

public interface a_2 extends dagger.hilt.android.components.ActivityComponent {
}
