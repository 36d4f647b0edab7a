/*
 * Collects file-picker options in public fields, fills in defaults during show, and copies them
 * into a FilePickerViewModel taken from the host activity's model store. It then shows a
 * FilePickerDialogFragment through a transaction on the host's support fragment manager. host and
 * listener must be set before show, and show throws without a listener.
 */
package app.media.support;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;

import app.bookmark.BookmarkFileFilter;
import app.bookmark.FileChosenHandler;

import common.DefaultsHolder;

import filepicker.FilePickerDialogFragment;
import filepicker.FilePickerViewModel;

import java.io.FilenameFilter;

import valnonix.apps.avd.R;

import resources.BoundaryFactory;

import shared.ModelProvider;

public final class FilePickerBuilder
{
	public FragmentActivity host;
	public String title, initialDirectory, startPath;
	public FilenameFilter filenameFilter;
	public StringTransformer sanitizer;
	public FileChosenHandler listener;
	public boolean multiSelect, showHidden, directoriesOnly;

	public FilePickerBuilder () {
	}

	public void show () {
		if (listener == null) {
			throw new RuntimeException ("File select listener not set");
		}

		if (DefaultsHolder.isNullOrEmpty (title)) {
			title = BoundaryFactory.getString (R.string.filePickerDialogTitle);
		}

		if (DefaultsHolder.isNullOrEmpty (initialDirectory)) {
			// An empty directory falls back to the app's external files directory on the host.
			initialDirectory = host.getExternalFilesDir (null).getAbsolutePath ();
		}

		if (filenameFilter == null) {
			filenameFilter = new BookmarkFileFilter (1);
		}

		if (sanitizer == null) {
			// The default sanitizer returns names unchanged.
			sanitizer = new CompositeCallbacks (0);
		}

		final DialogFragment dialog = new FilePickerDialogFragment ();

		final FilePickerViewModel viewModel = (FilePickerViewModel) new ModelProvider ((ViewModelStoreOwner) host)
			.get (FilePickerViewModel.class);

		viewModel.title = title;

		viewModel.initialPath = initialDirectory;
		viewModel.fileName = startPath;

		viewModel.fileFilter = filenameFilter;
		viewModel.nameFormatter = sanitizer;

		viewModel.options = listener;

		// The flags go into view-model fields with other names: multiSelect sets showHeader and
		// directoriesOnly sets showFileNameInput.
		viewModel.showHeader = multiSelect;
		viewModel.showHiddenFiles = showHidden;
		viewModel.showFileNameInput = directoriesOnly;

		final FragmentManager fm = host.getSupportFragmentManager ();

		final BackStackRecord ft = new BackStackRecord (fm);

		// Any fragment found under the same tag is passed to the transaction before the new dialog
		// is added under that tag.
		Fragment prev = host.getSupportFragmentManager ().w ("filePickerDialog");
		if (prev != null) {
			ft.l (prev);
		}

		ft.c (null);

		// show the dialog through the prepared transaction
		dialog.H = false;
		dialog.I = true;
		ft.d (0, dialog, "filePickerDialog", 1);
		dialog.G = false;
		dialog.C = ft.h (false);
	}
}
