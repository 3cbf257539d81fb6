// androidx.activity.ComponentActivity
package j;

import androidx.activity.ComponentActivity;

public abstract class j_2 extends ComponentActivity {
  public j_2() {
    super();
  }

  public j_2(int contentLayoutId) {
    super(contentLayoutId);
  }
}
