/*
 * Reads and writes a per-view value in one of two ways. On SDKs at or above sdkVersion it uses the
 * subclass's native accessors; on older ones it uses a View tag under tagKey. tagClass is a Class
 * for tag filtering in getTag and a ByteBuffer in readShort, so its meaning depends on which
 * method a subclass uses.
 */
package view.compat;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

import viewsupport.AccessibilityDelegateAdapter;
import viewsupport.AccessibilityDelegateWrapper;
import viewsupport.AccessibilitySupport;

import app.downloader2.DownloadHelper;

public abstract class ViewDelegateCompat {


    public int tagKey;
    public int sdkVersion;
    public int maxSize;
    public Object tagClass;

    /**
     * Creates the shared DownloadHelper on first construction; later instances reuse it.
     */
    public ViewDelegateCompat() {
        if (DownloadHelper.instance == null) {
            DownloadHelper.instance = new DownloadHelper(9);
        }
    }

    // Reads a short at sdkVersion + i from the buffer, or 0 when i is past maxSize.
    public int readShort(int i) {
        return i < this.maxSize ? (int) ((ByteBuffer) this.tagClass).getShort(this.sdkVersion + i) : 0;
    }

    public Object getTag(View view) {
        if (Build.VERSION.SDK_INT >= this.sdkVersion) {
            return getNativeTag(view);
        }
        Object tag = view.getTag(this.tagKey);
        // On older SDKs a tag of any other class reads as null.
        if (((Class) this.tagClass).isInstance(tag)) {
            return tag;
        }
        return null;
    }

    public abstract Object getNativeTag(View view);

    public abstract boolean areTagsEqual(Object obj, Object obj2);

    /**
     * On older SDKs the tag is written only when areTagsEqual returns true for the current tag and
     * obj. The view is first given an AccessibilityDelegateWrapper, reusing one held by an
     * adapter, wrapping a plain delegate or creating a new one, and maxSize is passed to
     * notifyStateChanged.
     */
    public void setTag(View view, Object obj) {
        if (Build.VERSION.SDK_INT >= this.sdkVersion) {
            setNativeTag(view, obj);
        } else if (areTagsEqual(getTag(view), obj)) {
            View.AccessibilityDelegate delegate = AccessibilitySupport.getDelegate(view);
            AccessibilityDelegateWrapper d;
            if (delegate == null) {
                d = null;
            } else if (delegate instanceof AccessibilityDelegateAdapter) {
                d = ((AccessibilityDelegateAdapter) delegate).wrapper;
            } else {
                d = new AccessibilityDelegateWrapper(delegate);
            }
            if (d == null) {
                d = new AccessibilityDelegateWrapper();
            }
            AccessibilitySupport.setDelegate(view, d);
            view.setTag(this.tagKey, obj);
            AccessibilitySupport.notifyStateChanged(view, this.maxSize);
        }

    }

    public abstract void setNativeTag(View view, Object obj);

    /**
     * Skips the DownloadHelper setup done by the no-argument constructor.
     */
    public ViewDelegateCompat(int i) {}
}
