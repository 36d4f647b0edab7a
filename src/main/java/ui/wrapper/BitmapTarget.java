/*
 * Holds a decoded Bitmap and, once loading finishes, hands itself back to its owning decoder
 * through releaseOutput.
 */
package ui.wrapper;

import android.graphics.Bitmap;

import decoder.DecodedBuffer;

public final class BitmapTarget extends DecodedBuffer {

    public Bitmap bitmap;
    public final BitmapDecoder callback;

    public BitmapTarget(BitmapDecoder callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final void onLoaded() {
        callback.releaseOutput(this);
    }
}
