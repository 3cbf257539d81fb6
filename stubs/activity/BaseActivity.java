// androidx.activity.ComponentActivity
package activity;

import androidx.activity.ComponentActivity;

public abstract class BaseActivity extends ComponentActivity {
  public BaseActivity() {
    super();
  }

  public BaseActivity(int contentLayoutId) {
    super(contentLayoutId);
  }
}
