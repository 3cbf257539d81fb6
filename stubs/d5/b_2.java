// dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
package d5;

public interface b_2 extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
