// androidx.activity.contextaware.OnContextAvailableListener
package f;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface b_2 extends OnContextAvailableListener {
}
