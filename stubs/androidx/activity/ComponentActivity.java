// Stand-in for AndroidX ComponentActivity: the activity base that FragmentActivity builds on.
package androidx.activity;

public class ComponentActivity extends i {
}
