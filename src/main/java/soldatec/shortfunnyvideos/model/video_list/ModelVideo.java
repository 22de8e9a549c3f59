/*
 * Holds one saved video's id, title and URL, which only the constructor sets, and can be
 * serialized into an Intent extra.
 */
package soldatec.shortfunnyvideos.model.video_list;

import java.io.Serializable;

/**
 * One saved video. Serializable, so that it can be passed in an Intent extra.
 */
public class ModelVideo implements Serializable {

    /**
     * Also names the download file and keys the table row.
     */
    private int id;
    private String title;
    private String videoUrl;

    public ModelVideo(int id, String title, String videoUrl) {
        this.id = id;
        this.title = title;
        this.videoUrl = videoUrl;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
