/*
 * Shows a file-picking dialog that holds a stack of list views, one per opened folder, inside
 * listContainer; only the last one added is visible. initViews inflates the root view once, from
 * either createDialog or onCreateView. onAttach copies the start path and header flag from the
 * view model before onStart adds the first list. addList builds an adapter from the view model
 * settings, hides the previous list and pushes the new one, and ItemClickListener pops lists to go
 * back. updateEmptyState must run after the top list changes so the empty message matches it.
 */
package filepicker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.SimpleDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import a0.c_2;

import app.bookmark.ActionRunner;

import app.media.support.StringTransformer;

import app.bridge.MultiTypeHolder;

import app.settings.DialogClickListener;

import com.google.android.gms.internal.measurement.SettingValues;
import com.google.android.material.textfield.TextInputLayout;

import dialog.DismissClickListener;
import dialog.ThemedDialogBuilder;

import files.Constants;

import watcher.ClearErrorWatcher;

import java.io.FilenameFilter;
import java.util.ArrayList;

import valnonix.apps.avd.R;

import divider.SessionHolder;

import decoration.DividerDecoration;

public class FilePickerDialogFragment extends SimpleDialogFragment {
    public FrameLayout listContainer;
    public String initialPath;
    public View rootView;
    public TextView emptyMessageHeader;
    public View emptyMessageContainer;
    public View emptyMessageSpacer;
    public boolean showPathHeader;

    /**
     * Holds RecyclerViews in the order they were opened; the last one is shown, and
     * getCurrentAdapter reads it.
     */
    public final ArrayList listViews = new ArrayList();

    @Override
    @NonNull
    public Dialog createDialog() {
        // Both createDialog and onCreateView call initViews; its null check keeps the root view inflated only
        // once.
        this.initViews();

        FilePickerViewModel viewModel = this.getViewModel();

        // The positive button uses a DialogClickListener holding this fragment; the negative
        // button uses a DismissClickListener.
        ThemedDialogBuilder builder = new ThemedDialogBuilder(this.requireContext());
        builder
                .setTitle(viewModel.title)
                .setView(this.rootView)
                .setPositiveButton(R.string.filePickerDialogPositiveButton,
                        new DialogClickListener(this, 2))
                .setNegativeButton(R.string.filePickerDialogNegativeButton,
                        new DismissClickListener(0));
        return builder.create();
    }

    @Override
    public void onAttach(Context parentContext) {
        super.onAttach(parentContext);

        FilePickerViewModel viewModel = this.getViewModel();

        // These are copied here so that addList and onStart can use them without going back to the
        // view model.
        this.initialPath = viewModel.initialPath;
        this.showPathHeader = viewModel.showHeader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        this.initViews();
        return this.rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only the first start adds a list; later starts keep the stack the user has built.
        if (this.listViews.isEmpty()) {
            this.addList(this.initialPath);
        }
    }

    public void addList(String path) {
        this.requireContext();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(1);

        FilePickerViewModel viewModel = this.getViewModel();
        Activity activity = this.requireActivity();
        FilenameFilter fileFilter = viewModel.fileFilter;
        StringTransformer nameFormatter = viewModel.nameFormatter;
        boolean showHeader = this.showPathHeader;
        boolean showHiddenFiles = viewModel.showHiddenFiles;
        // ItemClickListener casts this holder's target back to this fragment in order to navigate.
        MultiTypeHolder navigator = new MultiTypeHolder(this, 21);
        FileListAdapter adapter = new FileListAdapter();
        adapter.activity = activity;
        adapter.layoutManager = layoutManager;
        adapter.currentPath = path;
        adapter.filter = fileFilter;
        adapter.nameFormatter = nameFormatter;
        adapter.showHeader = showHeader;
        adapter.showHiddenFiles = showHiddenFiles;
        adapter.navigator = navigator;
        // Entries are loaded before the adapter is set on a list, so the first binding already has
        // data.
        adapter.entries = adapter.loadEntries();

        adapter.k(new ActionRunner(this, 3));

        @SuppressLint("InflateParams")
        final RecyclerView listView = (RecyclerView) LayoutInflater
                .from(this.requireContext())
                .inflate(R.layout.dialog_file_picker_list, null);

        // The empty-message header repeats the path title so the path stays visible when the list
        // has no rows; each push updates it.
        String title = adapter.nameFormatter.sanitizeValue(adapter.currentPath);
        if (this.showPathHeader) {
            this.emptyMessageHeader.setVisibility(View.VISIBLE);
            this.emptyMessageHeader.setText(title);
        } else {
            this.emptyMessageHeader.setVisibility(View.GONE);
        }

        listView.setAdapter(adapter);
        listView.setLayoutManager(layoutManager);
        SessionHolder builder = new SessionHolder(this.requireContext());
        builder.setStartInsetRes(R.dimen.filePickerItemDividerStart);
        builder.setEndInsetRes(R.dimen.filePickerItemDividerEnd);
        // Dividers are inset by the start and end dimension resources.
        DividerDecoration itemDecoration = new DividerDecoration(builder.build(), true);
        listView.g(itemDecoration);

        // The old top list is hidden before the push, so only the new list shows; it stays in the
        // container and is shown again when this one is popped.
        if (this.listViews.size() > 0) {
            RecyclerView oldTopView = this.getTopListView();
            oldTopView.setVisibility(View.GONE);
        }
        this.listViews.add(listView);

        this.listContainer.addView(listView);

        this.updateEmptyState();
    }

    public void initViews() {
        // The second caller returns here and reuses the views and listeners that the first call
        // set up.
        if (this.rootView != null) {
            return;
        }

        @SuppressLint("InflateParams")
        final View dialogView = LayoutInflater.from(this.requireContext()).inflate(R.layout.dialog_file_picker, null);
        this.rootView = dialogView;

        FilePickerViewModel viewModel = this.getViewModel();

        this.listContainer = dialogView.findViewById(R.id.listContainer);
        this.emptyMessageContainer = dialogView.findViewById(R.id.emptyMsgContainer);
        this.emptyMessageHeader = dialogView.findViewById(R.id.emptyMsgHeader);
        this.emptyMessageSpacer = dialogView.findViewById(R.id.emptyMsgSpacerItem);

        // The name row and its create button are wired up and made visible only when the view
        // model asks for file-name input.
        if (viewModel.showFileNameInput) {
            TextInputLayout fileNameLayout = dialogView.findViewById(R.id.fileNameLayout);
            EditText fileName = fileNameLayout.findViewById(R.id.fileName);
            fileName.addTextChangedListener(new ClearErrorWatcher(fileNameLayout, 1));
            // A null preset name and an empty one both give an empty field.
            fileName.setText(viewModel.fileName != null && !viewModel.fileName.isEmpty() ? viewModel.fileName : "");

            dialogView.findViewById(R.id.createFileButton)
                    .setOnClickListener(new CreateFileClickListener(this, fileNameLayout, fileName));
            dialogView.findViewById(R.id.createFileContainer).setVisibility(View.VISIBLE);
        }
    }

    public void updateEmptyState() {
        FileListAdapter adapter = this.getCurrentAdapter();

        // The empty message shows when the top folder has no entries left after filtering.
        this.emptyMessageContainer.setVisibility(adapter.entries.isEmpty() ? View.VISIBLE : View.GONE);
        // The spacer shows only outside root, where the go-up row is still listed above the empty
        // message.
        this.emptyMessageSpacer.setVisibility(adapter.entries.isEmpty()
                && !adapter.currentPath.equals(Constants.ROOT) ? View.VISIBLE : View.GONE);
    }

    public RecyclerView getTopListView() {
        // addList hides this view before pushing, and ItemClickListener removes it to go back, so
        // it is treated as the list added last.
        return (RecyclerView) SettingValues.fromEnd(1, this.listViews);
    }

    public FileListAdapter getCurrentAdapter() {
        return (FileListAdapter) this.getTopListView().getAdapter();
    }

    public FilePickerViewModel getViewModel() {
        // Nothing is cached here: each call builds a new c_2 from the activity, so the fragment
        // must be attached.
        return new c_2(this.requireActivity()).E(FilePickerViewModel.class);
    }
}
