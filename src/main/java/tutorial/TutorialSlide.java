package tutorial;

import android.Manifest;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * One tutorial slide: title, picture and description. A slide whose arguments ask for the storage
 * permission also shows a button that requests it (request 501).
 */
public class TutorialSlide extends Fragment {
    public Button permissionButton;

    /** Arguments of a slide; a null icon colour keeps the picture's colours, small shows an icon rather than a screenshot. */
    public static Bundle createArguments(int titleRes, int descriptionRes, int drawableRes, Integer iconColor, boolean small) {
        Bundle args = new Bundle();
        args.putInt("title", titleRes);
        args.putInt("description", descriptionRes);
        args.putInt("drawable", drawableRes);
        if (iconColor != null) {
            args.putInt("iconColor", iconColor);
        }
        args.putBoolean("small", small);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setText(args.getInt("title"));
        title.setTextSize(24);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        ImageView image = new ImageView(requireContext());
        image.setImageResource(args.getInt("drawable"));
        if (args.containsKey("iconColor")) {
            image.setImageTintList(ColorStateList.valueOf(args.getInt("iconColor")));
        }
        int size = args.getBoolean("small") ? pad * 4 : -2;
        root.addView(image, new LinearLayout.LayoutParams(size, size));
        TextView description = new TextView(requireContext());
        description.setText(args.getInt("description"));
        description.setGravity(Gravity.CENTER);
        root.addView(description);
        addContent(root);
        if (args.getBoolean("requestStoragePerm")) {
            permissionButton = new Button(requireContext());
            permissionButton.setText(android.R.string.ok);
            permissionButton.setOnClickListener(v -> requireActivity().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 501));
            root.addView(permissionButton);
        }
        return root;
    }

    /** Slides with more content add it below the description. */
    public void addContent(LinearLayout root) {
    }

    /** The storage permission was granted: the request button is no longer needed. */
    public void onPermissionGranted() {
        if (permissionButton != null) {
            permissionButton.setVisibility(View.GONE);
        }
    }
}
