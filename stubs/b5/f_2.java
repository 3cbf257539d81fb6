// dagger.hilt.android.components.ViewModelComponent
package b5;

public interface f_2 extends dagger.hilt.android.components.ViewModelComponent {
}
