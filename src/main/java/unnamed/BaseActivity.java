// Stand-in for the activity of the UI framework that hosts the app's screens; that framework is not
// part of this code and is not rebuilt here.
package unnamed;

import android.app.Activity;

public class BaseActivity extends Activity {
}
