// androidx.activity.ComponentActivity
package compat;

import androidx.activity.ComponentActivity;

public abstract class CompatActivity extends ComponentActivity {
  public CompatActivity() {
    super();
  }

  public CompatActivity(int contentLayoutId) {
    super(contentLayoutId);
  }
}
