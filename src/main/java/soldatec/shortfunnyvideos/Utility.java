/*
 * Maps a video to its download path on external storage, and tells the media scanner when a file
 * at such a path changes.
 */
package soldatec.shortfunnyvideos;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;

import soldatec.shortfunnyvideos.model.video_list.ModelVideo;

/**
 * Where downloaded videos lie on external storage, and telling the media scanner about them.
 */
public class Utility {

    /**
     * Only builds the path and creates nothing: id 7 gives ShortFunnyVideos/7.mp4 under the
     * storage root.
     */
    public static File createFile(ModelVideo modelVideo) {
        File folder = new File(Environment.getExternalStorageDirectory(), "ShortFunnyVideos");
        return new File(folder, modelVideo.getId() + ".mp4");
    }

    public static void scanMediaFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
