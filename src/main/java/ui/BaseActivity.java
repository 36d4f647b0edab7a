package ui;

/** Base of the ad-block settings screens. */
public class BaseActivity extends appcompat.AppCompatActivity {
}
