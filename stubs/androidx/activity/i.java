// Stand-in for AndroidX ComponentActivity as its obfuscated callers name it (renamed i); ComponentActivity extends it.
package androidx.activity;

import android.app.Activity;

public class i extends Activity {
}
