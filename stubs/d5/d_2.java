// dagger.hilt.android.internal.builders.ServiceComponentBuilder
package d5;

public interface d_2 extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
}
