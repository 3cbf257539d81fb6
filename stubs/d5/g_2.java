// dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
package d5;

public interface g_2 extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
}
