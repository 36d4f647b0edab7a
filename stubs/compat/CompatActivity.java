// Stand-in for AppCompat's AppCompatActivity under the name some screens extend.
package compat;

import appcompat.AppCompatActivity;

public class CompatActivity extends AppCompatActivity {
}
