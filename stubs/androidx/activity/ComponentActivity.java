// Stand-in for AndroidX ComponentActivity: the activity base that FragmentActivity builds on.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
