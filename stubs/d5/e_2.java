// dagger.hilt.android.internal.builders.ViewComponentBuilder
package d5;

public interface e_2 extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
}
