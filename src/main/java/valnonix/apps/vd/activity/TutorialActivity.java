/*
 * Runs the first-run tutorial as an AppIntro2 slide sequence. It marks the tutorial as shown on
 * creation and as done only when Done is pressed; Skip just closes. Slides are added in a fixed
 * order: welcome, five usage slides, a storage-permission slide, a storage-selection slide, and
 * goodbye. The permission slide appears only when needed, and the storage-selection slide only
 * when two or more storage directories exist. A granted permission with code 501 is forwarded to
 * every tutorial slide.
 */
package valnonix.apps.vd.activity;

import analytics.ScreenTracker;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro2;

import common.CommonUtils;

import corecompat.PermissionCompat;

import java.util.List;

import valnonix.apps.avd.R;

import slides.StorageSelectSlide;

import storage.StorageDirectories;

import storageregistry.StorageRegistry;

import tracking.ActivityTracker;

import tutorial.SlideFactory;
import tutorial.TutorialSlide;

import tutorialstate.TutorialState;

public class TutorialActivity extends AppIntro2 {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Runs the base onCreate, shows the status bar and marks the tutorial as shown. It must come
     * first in onCreate, before any slide is added.
     */
    public final void initBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStatusBar(true);
        TutorialState.instance.markShown();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        initBase(savedInstanceState);

        ActivityTracker.register(this);

        // The indicator colors come from the theme's secondary color attributes, resolved against
        // this activity.
        setIndicatorColor(CommonUtils.resolveColor(this, "TutorialActivity", R.attr.colorSecondary), CommonUtils.resolveColor(this, "TutorialActivity", R.attr.colorSecondaryVariant));

        addSlide(SlideFactory.create(R.string.tutorialSlideWelcomeTitle,
                R.string.tutorialSlideWelcomeDescription,
                R.drawable.ic_help_outline_black_24dp,
                CommonUtils.resolveColor(this, "TutorialActivity", R.attr.libCommonIconColorOnBackground),
                true));

        // The five usage slides pass a null icon color and false as their last argument, while the
        // welcome, permission, storage and goodbye slides pass a resolved color and true.
        addSlide(SlideFactory.create(R.string.tutorialSlideHowToUseTitle_1,
                R.string.tutorialSlideHowToUseDescription_1,
                R.drawable.tutorial_how_to_use_1_with_frame,
                null,
                false));
        addSlide(SlideFactory.create(R.string.tutorialSlideHowToUseTitle_2,
                R.string.tutorialSlideHowToUseDescription_2,
                R.drawable.tutorial_how_to_use_2_with_frame,
                null,
                false));
        addSlide(SlideFactory.create(R.string.tutorialSlideHowToUseTitle_3,
                R.string.tutorialSlideHowToUseDescription_3,
                R.drawable.tutorial_how_to_use_3_with_frame,
                null,
                false));
        addSlide(SlideFactory.create(R.string.tutorialSlideHowToUseTitle_4,
                R.string.tutorialSlideHowToUseDescription_4,
                R.drawable.tutorial_how_to_use_4_with_frame,
                null,
                false));
        addSlide(SlideFactory.create(R.string.tutorialSlideHowToUseTitle_5,
                R.string.tutorialSlideHowToUseDescription_5,
                R.drawable.tutorial_how_to_use_5_with_frame,
                null,
                false));

        // The write-storage permission slide is added only below API 30, and only when that
        // permission is not yet granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (PermissionCompat.check(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Fragment tutorialSlideStoragePermissionRequest = SlideFactory.create(R.string.tutorialSlideStoragePermissionRequestTitle,
                        R.string.tutorialSlideStoragePermissionRequestDescription,
                        R.drawable.ic_storage_black_24dp,
                        CommonUtils.resolveColor(this, "TutorialActivity", R.attr.libCommonIconColorOnBackground),
                        true);

                Bundle tutorialSlideStoragePermissionRequestArguments = tutorialSlideStoragePermissionRequest.getArguments();
                if (tutorialSlideStoragePermissionRequestArguments == null) {
                    tutorialSlideStoragePermissionRequestArguments = new Bundle();
                }
                tutorialSlideStoragePermissionRequestArguments.putBoolean("requestStoragePerm", true);
                addSlide(tutorialSlideStoragePermissionRequest);
            }
        }

        // The storage choice slide is built directly, not through SlideFactory, with arguments
        // from TutorialSlide.createArguments. It appears only when at least two storage
        // directories are registered.
        if (((StorageDirectories) StorageRegistry.getInstance().storage).directories.size() >= 2) {
            int iconColor = CommonUtils.resolveColor(this, "TutorialActivity", R.attr.libCommonIconColorOnBackground);
            Fragment hasMultipleStorageDir = new StorageSelectSlide();
            hasMultipleStorageDir.setArguments(
                    TutorialSlide.createArguments(R.string.tutorialSlideSelectStorageTitle,
                            R.string.tutorialSlideSelectStorageDescription,
                            R.drawable.ic_sd_card_black_24dp,
                            iconColor,
                            true));

            addSlide(hasMultipleStorageDir);
        }

        addSlide(SlideFactory.create(R.string.tutorialSlideGoodByeTitle,
                R.string.tutorialSlideGoodByeDescription,
                R.drawable.ic_smiley_face_black_24dp,
                CommonUtils.resolveColor(this, "TutorialActivity", R.attr.libCommonIconColorOnBackground),
                true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityTracker.unregister(this);
    }

    @Override
    public final void onDonePressed(Fragment currentFragment) {
        // Completion is recorded only on Done.
        super.onDonePressed(currentFragment);
        TutorialState.instance.markDone();
        finish();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getApplicationContext();

        // Only code 501 is handled, matching the storage permission the slides request.
        if (requestCode == 501) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted!
                for (Fragment fragment : (List<Fragment>) getSupportFragmentManager().c.g()) {
                    // Any fragment that is not a TutorialSlide is passed over, so only slides get
                    // onPermissionGranted.
                    if (fragment instanceof TutorialSlide) {
                        TutorialSlide sf = (TutorialSlide) fragment;
                        sf.onPermissionGranted();
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.logScreen("tutorial");
    }

    @Override
    public final void onSkipPressed(Fragment currentFragment) {
        // Skip closes the tutorial without calling markDone, unlike onDonePressed.
        super.onSkipPressed(currentFragment);
        finish();
    }
}
