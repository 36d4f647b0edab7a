/*
 * Builds the feedback form from a layout, fills the URL field from the current_page_url extra when
 * one is given, and tracks the chosen problem type. The spinner shows names from one array while
 * problemType takes the value at the same position in a parallel array, so both arrays must keep
 * the same order and length. Choosing OTHER hides the URL field, and the send button's click goes
 * to an ActionClickListener.
 */
package valnonix.apps.vd.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import app.settings.ActionClickListener;

import com.google.android.material.textfield.TextInputLayout;

import compat.CompatActivity;

import valnonix.apps.avd.R;

/**
 * Feedback form: the kind of problem, the page URL for problems with a page, and a message, sent
 * by e-mail.
 */
public class FeedBackActivity extends CompatActivity {
    public static final int SCREEN_ID = 0;
    public static final int ACTIVITY_ID = 0;
    public String problemType;
    public TextInputLayout urlInputLayout;
    public EditText urlEdit;
    public EditText messageEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_activity);
        urlInputLayout = findViewById(R.id.urlInputLayout);
        urlEdit = findViewById(R.id.url);
        messageEdit = findViewById(R.id.message);
        String url = getIntent().getStringExtra("current_page_url");
        // Without the extra, the URL field starts empty.
        if (url != null) {
            urlEdit.setText(url);
        }
        String[] types = getResources().getStringArray(R.array.feedbackProblemTypeValues);
        Spinner spinner = findViewById(R.id.problemType);
        spinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.feedbackProblemTypeNames, android.R.layout.simple_spinner_item));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position indexes the values array, so position 0 gives the first
                // value.
                problemType = types[position];
                // Only problems with a page ask for its URL.
                urlInputLayout.setVisibility(problemType.equals("OTHER") ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Setting the first value here gives problemType a value before the spinner reports any
        // selection.
        problemType = types[0];
        findViewById(R.id.sendButton).setOnClickListener(new ActionClickListener(this, 0));
    }
}
