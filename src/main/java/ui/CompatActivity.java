package ui;

/** Base of the browser history screen. */
public class CompatActivity extends appcompat.AppCompatActivity {
}
