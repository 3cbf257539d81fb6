// dagger.hilt.android.internal.builders.ViewModelComponentBuilder
package d5;

public interface f_2 extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
