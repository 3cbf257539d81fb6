// dagger.hilt.android.components.ActivityRetainedComponent
package b5;

public interface b_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}
