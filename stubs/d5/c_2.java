// dagger.hilt.android.internal.builders.FragmentComponentBuilder
package d5;

public interface c_2 extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
