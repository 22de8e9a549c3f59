/*
 * Lists the videos saved in the fav_video table and handles taps on their rows. A tap opens the
 * detail player. The delete image removes the video at once, with no confirmation, from the list,
 * the table and the disk. The table is read only once, when the view is created, so later saves
 * appear only in a new view.
 */
package soldatec.shortfunnyvideos.fragment.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import soldatec.shortfunnyvideos.R;
import soldatec.shortfunnyvideos.Utility;
import soldatec.shortfunnyvideos.activity.video_detail.ActivityVideoDetail;
import soldatec.shortfunnyvideos.adapter.AdapterVideoFav;
import soldatec.shortfunnyvideos.model.video_list.ModelVideo;
import soldatec.shortfunnyvideos.utility.DatabaseHandler;

/**
 * MyDownload's page: the saved videos, each opened by a tap and deleted by its delete image.
 */
public class FragmentVideosDownload extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is itself the RecyclerView, which is returned as the fragment's view.
        RecyclerView recyclerViewVideo = (RecyclerView) inflater.inflate(R.layout.fragment_videos_download, container, false);
        final DatabaseHandler db = new DatabaseHandler(getContext());
        final ArrayList<ModelVideo> list = db.getAllFav();
        final AdapterVideoFav adapterVideo = new AdapterVideoFav(getContext(), list);
        recyclerViewVideo.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewVideo.setAdapter(adapterVideo);
        adapterVideo.setOnClickListenerItem(new AdapterVideoFav.OnClickListenerItem() {
            @Override
            public void onClickedItem(int position) {
                Intent intent_detail = new Intent(getContext(), ActivityVideoDetail.class);
                // Both extras carry the same model; the detail screen reads VideoListData.
                intent_detail.putExtra("video_id", list.get(position));
                intent_detail.putExtra("VideoListData", list.get(position));
                startActivity(intent_detail);
            }

            @Override
            public void onDeleteButtonClicked(int position, ImageView delete_btn) {
                // The list shrinks before notifyItemRemoved so that the adapter's count already
                // matches; deleting row 0 of Cat and Dog leaves just Dog.
                ModelVideo modelVideo = list.remove(position);
                db.deleteFav(String.valueOf(modelVideo.getId()), "fav_video", "video_id");
                adapterVideo.notifyItemRemoved(position);
                File f = Utility.createFile(modelVideo);
                if (f.exists()) {
                    f.delete();
                    // The path is rescanned after the deletion so that the media store can drop
                    // the removed file.
                    Utility.scanMediaFile(getContext(), f);
                }
            }
        });
        return recyclerViewVideo;
    }
}
