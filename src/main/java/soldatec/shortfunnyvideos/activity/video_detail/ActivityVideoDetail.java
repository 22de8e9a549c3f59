/*
 * Shows the title of the video passed in the VideoListData extra and starts playing it, preferring
 * its downloaded file over its URL.
 */
package soldatec.shortfunnyvideos.activity.video_detail;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;

import soldatec.shortfunnyvideos.BaseActivity;
import soldatec.shortfunnyvideos.R;
import soldatec.shortfunnyvideos.Utility;
import soldatec.shortfunnyvideos.model.video_list.ModelVideo;

/**
 * Plays one video: its downloaded file where that exists, else its URL.
 */
public class ActivityVideoDetail extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        // The extra must hold a ModelVideo; the downloads list puts one under this key.
        ModelVideo modelVideo = (ModelVideo) getIntent().getSerializableExtra("VideoListData");
        ((TextView) findViewById(R.id.txtTitle)).setText(modelVideo.getTitle());
        File f = Utility.createFile(modelVideo);
        VideoView videoView = findViewById(R.id.videoView);
        // For id 1 with no 1.mp4 on disk, this plays the video's URL.
        videoView.setVideoPath(f.exists() ? f.getPath() : modelVideo.getVideoUrl());
        videoView.start();
    }
}
