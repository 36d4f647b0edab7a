/*
 * Starts the app the way a launcher would. The activity answering MAIN with the LAUNCHER category
 * in this package is looked up and taken through create, start and resume on a 360×640 dp screen
 * with native graphics. The decor view tree is printed with ids and texts, and the drawn screen is
 * saved as a PNG. The test passes only if some shown view displays text.
 */
package valnonix.apps.vd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the application and the launcher activity named in the manifest through
 * create/start/resume, prints the view tree of the screen shown and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStartTest {

    @Test
    public void launcherActivityShowsItsFirstScreen() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
        // The first match is taken, and the intent is aimed at that class so the activity receives
        // the launch intent it would get from a launcher.
        String name = launchers.isEmpty() ? null : launchers.get(0).activityInfo.name;
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, main.setClassName(context, name)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        int visible = print(root, 0, tree);
        System.out.println(tree);
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured root still gets a
        // 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        assertTrue("the first screen shows text", visible > 0);
    }

    /** Appends one line per view (class, id, text) and returns how many visible views show text. */
    private static int print(View view, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(view.getId());
            }
        }
        int shown = 0;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
            // A text counts only if isShown holds, meaning the view and every ancestor are visible
            // and attached; a text view inside a GONE parent is listed but adds 0.
            shown = view.isShown() ? 1 : 0;
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Counts add up from the children, so a layout holding one shown and one hidden
                // text view returns 1.
                shown += print(group.getChildAt(i), depth + 1, out);
            }
        }
        return shown;
    }
}
