package errors;

import android.widget.CompoundButton;

import downloadsettings.BoundaryFactory;

/**
 * Kind 18 stores the "don't show again" choice of the battery optimization dialog.
 */
public final class ErrorHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        BoundaryFactory.ensureLoaded();
        BoundaryFactory.store.setBooleanPref("dontShowBackgroundBatteryOptimizationDialog", checked);
    }
}
