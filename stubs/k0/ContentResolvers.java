// Stand-in for AndroidX ContentResolverCompat.openFileDescriptor.
package k0;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

public final class ContentResolvers {
    public static ParcelFileDescriptor openFileDescriptor(ContentResolver resolver, Uri uri, String mode, Object cancellationSignal) throws FileNotFoundException {
        return resolver.openFileDescriptor(uri, mode);
    }
}
