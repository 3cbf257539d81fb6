// dagger.hilt.android.components.ViewComponent
package b5;

public interface e_2 extends dagger.hilt.android.components.ViewComponent {
}
