/*
 * Shows a four-digit PIN keypad whose title, back behaviour and forgot button depend on a mode
 * passed as the "type" extra, 4 when absent. setupFromIntent runs on create and on every new
 * intent: it reads the mode, clears the entry, makes sure DownloadHelper.sharedConfig exists,
 * resets two flags in its prefs and binds the dots, keypad and optional logo. onKeyPressed turns
 * each keypad id into a digit, a backspace or a recovery request. Once four digits are held, a
 * PinCheckTask is posted on the main looper 100 ms later, and the recovery button opens a dialog
 * showing the stored security question.
 */
package valnonix.apps.vd.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import dialogs.DialogBuilder;
import dialogs.DismissListener;

import h.AlertDialog;
import appcompat.AppCompatActivity;

import threads.ThreadUtils;
import valnonix.apps.avd.R;
import valnonix.apps.libcommon.pinlock.internal.views.KeyboardView;
import valnonix.apps.libcommon.pinlock.internal.views.PinCodeDotContainerView;

import setup.SessionInitializer;

import app.downloader2.DownloadHelper;
import config.SharedConfig;
import telemetry.Telemetry;
import defaults.DefaultsHolder;
import recovery.PinPrefs;
import recovery.RecoveryListener;
import reset.ResetCallback;
import pincheck.PinCheckTask;
import ui.UiAction;
import keypad.KeyboardListener;
import events.EventBus;

public class PinEnterActivity extends AppCompatActivity implements KeyboardListener  {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Digits typed so far, 0 to 4 characters. It is only changed through setPin, which keeps the
     * dot count in step.
     */
    public String enteredPin;
    public String pendingPin;
    public TextView stepText;
    /**
     * updateTitle maps 0 to 4 to the create, disable, change, enable-confirm and unlock texts; any
     * other value gives an empty title.
     */
    public int pinMode = 4;
    public PinCodeDotContainerView dotContainer;
    public KeyboardView keyboard;
    public DownloadHelper pinLockManager;

    public final void setupFromIntent(Intent intent) {
        BaseBundle extras = intent.getExtras();
        if (extras != null) {
            // getInt falls back to 4 when the key is missing. With no extras at all, pinMode keeps
            // its previous value, which is 4 on a new instance.
            this.pinMode = extras.getInt("type", 4);
        }
        this.pinLockManager = DownloadHelper.getInstance();
        this.enteredPin = "";
        this.pendingPin = "";
        // Initialize the shared config if it is not set yet
        try {
            this.pinLockManager.getClass();
            // sharedConfig is static and set up only when null. A failure is logged to Telemetry
            // and setup carries on.
            if (DownloadHelper.sharedConfig == null) {
                SessionInitializer.initialize(this.pinLockManager);
            }
        } catch (Exception e) {
            Telemetry.logException(e);
            e.toString();
        }
        this.pinLockManager.getClass();
        // Both flags are cleared on every setup. In unlock mode, onBackPressed sets the cancelled
        // flag back to true.
        DownloadHelper.sharedConfig.prefs.edit().putBoolean("PIN_CHALLENGE_CANCELLED_PREFERENCE_KEY", false).apply();
        this.pinLockManager.getClass();
        DownloadHelper.sharedConfig.prefs.edit().putBoolean("PIN_VERIFY_PIN_ON_START_PREFERENCE_KEY", false).apply();
        this.stepText = (TextView) findViewById(R.id.pin_code_step_textview);
        this.dotContainer = (PinCodeDotContainerView) findViewById(R.id.pin_code_dot_container_view);
        // The length matches the four-digit checks in onKeyPressed.
        this.dotContainer.setPinLength(4);
        KeyboardView view = (KeyboardView) findViewById(R.id.pin_code_keyboard_view);
        this.keyboard = view;
        view.setKeyboardButtonClickedListener(this);
        this.pinLockManager.getClass();
        int logoId = DownloadHelper.sharedConfig.prefs.getInt("LOGO_ID_PREFERENCE_KEY", -1);
        ImageView logoIcon = (ImageView) findViewById(R.id.pin_code_logo_imageview);
        // -1 means no logo is stored. In that case the image is made INVISIBLE (4) so it keeps its
        // space; otherwise it is VISIBLE (0) and shows the stored resource.
        if (logoId != -1) {
            logoIcon.setVisibility(0);
            logoIcon.setImageResource(logoId);
        } else {
            logoIcon.setVisibility(4);
        }
        updateForgotVisibility();
        updateTitle();
    }

    public final void performCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pin_lock_activity);
        setupFromIntent(getIntent());
    }

    public final void onKeyPressed(int id) {
        int number;
        // Ids 1 to 10 give digits 0 to 9 (id minus 1), 11 is backspace (-1) and 12 is the forgot
        // button (-2). Any other id reaches throw null, which throws a NullPointerException.
        switch(id) {
            case 1:
                number = 0;
                break;
            case 2:
                number = 1;
                break;
            case 3:
                number = 2;
                break;
            case 4:
                number = 3;
                break;
            case 5:
                number = 4;
                break;
            case 6:
                number = 5;
                break;
            case 7:
                number = 6;
                break;
            case 8:
                number = 7;
                break;
            case 9:
                number = 8;
                break;
            case 10:
                number = 9;
                break;
            case 11:
                number = -1;
                break;
            case 12:
                number = -2;
                break;
            default:
                throw null;
        }
        if (number == -2) {
            ResetCallback onRecover = new ResetCallback(this, 16);
            DialogBuilder builder = new DialogBuilder(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.pin_lock_dialog_password_recovery, null);
            TextInputLayout answerInputLayout = dialogView.findViewById(R.id.answerInputLayout);
            EditText answerEdit = dialogView.findViewById(R.id.answer);
            TextView questionTextView = (TextView) dialogView.findViewById(R.id.question);
            // The stored index, "0" by default, selects the question text from
            // pinLockRecoveryQuestions. Both buttons get a DismissListener, and the
            // RecoveryListener set on show receives the answer field and the ResetCallback.
            int selectedIndex = PinPrefs.settings.getIntPref("pinLockSelectedRecoveryQuestion", "0");
            String[] recoveryQuestions = DefaultsHolder.context.getResources().getStringArray(R.array.pinLockRecoveryQuestions);
            questionTextView.setText(recoveryQuestions[selectedIndex]);
            builder.setTitle(R.string.pinLockPasswordRecoveryDialogTitle);
            builder.cancelable = true;
            builder.setView(dialogView);
            builder.setPositiveButton(R.string.pinLockPasswordRecoveryDialogPositiveButton, new DismissListener(DEFAULT_VALUE));
            builder.setNegativeButton(R.string.pinLockPasswordRecoveryDialogNegativeButton, new DismissListener(DEFAULT_VALUE));
            AlertDialog dialog = builder.create();
            dialog.setOnShowListener(new RecoveryListener(dialog, answerEdit, answerInputLayout, this, onRecover));
            dialog.show();
            return;
        }
        // Presses are ignored once four digits are held. Backspace drops the last digit ("12"
        // becomes "1") and leaves an empty entry empty; a digit is appended ("12" plus 3 gives
        // "123").
        if (this.enteredPin.length() < 4) {
            if (number == -1) {
                if (!this.enteredPin.isEmpty()) {
                    setPin(this.enteredPin.substring(0, this.enteredPin.length() - 1));
                } else {
                    setPin("");
                }
            } else {
                setPin(this.enteredPin + number);
            }
        }
        // The check is delayed 100 ms on the main looper rather than run inline.
        if (this.enteredPin.length() == 4) {
            new Handler(ThreadUtils.getMainLooper()).postDelayed(new PinCheckTask(this, DEFAULT_VALUE), 100);
        }
    }

    public final void showPinError() {
        // Posted with runOnUiThread, so it can be called from any thread.
        runOnUiThread(new UiAction(this, 3));
    }

    public final void updateForgotVisibility() {
        this.pinLockManager.getClass();
        SharedConfig config = DownloadHelper.sharedConfig;
        int i = this.pinMode;
        boolean canEnter = config.prefs.getBoolean("SHOW_FORGOT_PREFERENCE_KEY", true);
        // The forgot button shows only when SHOW_FORGOT_PREFERENCE_KEY is true (its default), the
        // mode is neither 0 nor 3, and a recovery question has been stored. Otherwise it is
        // INVISIBLE.
        boolean showForgot = canEnter && (i != 0) && (i != 3) && ((SharedPreferences) PinPrefs.settings.target).contains("pinLockSelectedRecoveryQuestion");
        if (showForgot) {
            this.keyboard.forgotButton.setVisibility(0);
        } else {
            this.keyboard.forgotButton.setVisibility(4);
        }
    }

    public final void setPin(String pin) {
        this.enteredPin = pin;
        this.dotContainer.setFilledCount(pin.length());
    }

    /**
     * Sets the "type" extra that setupFromIntent reads back as pinMode.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, PinEnterActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    public final void updateTitle() {
        String text;
        switch (this.pinMode) {
            case 0:
                text = getString(R.string.pinLockPinCodeCreate);
                break;
            case 1:
                text = getString(R.string.pinLockPinCodeDisable);
                break;
            case 2:
                text = getString(R.string.pinLockPinCodeChange);
                break;
            case 3:
                text = getString(R.string.pinLockPinCodeEnableConfirm);
                break;
            case 4:
                text = getString(R.string.pinLockPinCodeUnlock);
                break;
            default:
                text = "";
                break;
        }
        this.stepText.setText(text);
    }

    @Override
    public final void onBackPressed() {
        // In unlock mode (4), the cancelled flag is stored and every activity in the task affinity
        // is finished. Modes 1 and 2 go back normally, while modes 0 and 3 ignore the press.
        if (4 == this.pinMode) {
            this.pinLockManager.getClass();
            DownloadHelper.sharedConfig.prefs.edit().putBoolean("PIN_CHALLENGE_CANCELLED_PREFERENCE_KEY", true).apply();
            finishAffinity();
        }
        if (this.pinMode == 2 || this.pinMode == 1) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // performCreate calls super.onCreate and runs the setup. The EventBus registration is
        // paired with onDestroy.
        performCreate(savedInstanceState);
        EventBus.register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reruns the whole setup, resetting the entry and rereading the mode.
        setupFromIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Telemetry.logScreen("pin_lock");
    }
}
