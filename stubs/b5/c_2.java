// dagger.hilt.android.components.FragmentComponent
package b5;

public interface c_2 extends dagger.hilt.android.components.FragmentComponent {
}
