// dagger.hilt.android.components.ViewWithFragmentComponent
package b5;

public interface g_2 extends dagger.hilt.android.components.ViewWithFragmentComponent {
}
