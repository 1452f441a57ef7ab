/*
 * No-op scan completion listener shared through INSTANCE, for scanFile callers that need no
 * result.
 */
package app.defect;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {

    public static final MediaScanCallback INSTANCE = new MediaScanCallback();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
