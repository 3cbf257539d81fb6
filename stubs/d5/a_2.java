// dagger.hilt.android.internal.builders.ActivityComponentBuilder
package d5;

public interface a_2 extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
