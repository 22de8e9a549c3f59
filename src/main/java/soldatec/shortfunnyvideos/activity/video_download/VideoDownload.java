/*
 * Lists downloaded videos read from the local database in a RecyclerView, with pull-to-refresh,
 * tap-to-open and a confirmed delete. The field list is passed to the adapter, and every change to
 * it below is followed by clearing the recycled view pool and calling notifyDataSetChanged.
 * getFavVideo empties the list and starts the refresh spinner, reads rows on a background thread,
 * then fills the list and stops the spinner on the main thread. A confirmed delete removes the
 * database row, the list entry and the video file, and shows the empty message when nothing is
 * left.
 */
package soldatec.shortfunnyvideos.activity.video_download;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;

import soldatec.shortfunnyvideos.BaseActivity;
import soldatec.shortfunnyvideos.PrefManager;
import soldatec.shortfunnyvideos.R;
import soldatec.shortfunnyvideos.Utility;
import soldatec.shortfunnyvideos.activity.video_detail.ActivityVideoDetail;
import soldatec.shortfunnyvideos.adapter.AdapterVideoFav;
import soldatec.shortfunnyvideos.model.video_list.ModelVideo;
import soldatec.shortfunnyvideos.utility.DatabaseHandler;
import soldatec.shortfunnyvideos.utility.TextViewCustom;

public class VideoDownload extends BaseActivity {

   @BindView(R.id.toolbar1)
    Toolbar toolbar1;
    @BindView(R.id.txtMessage)
    TextViewCustom txtMessage;
    @BindView(R.id.recyclerViewVideo)
    RecyclerView recyclerViewVideo;
    @BindView(R.id.swipeToRefreshVideo)
    SwipeRefreshLayout swipeToRefreshVideo;
    public AdapterVideoFav adapterVideo;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set true on the first touch of the recycler and never reset in this class.
     */
    public boolean didUserTouchRecycler = false;
    private boolean hasAnimatedUp = false;
    private boolean hasAnimatedDown = false;
    public ArrayList<ModelVideo> list = new ArrayList<>();
    public DatabaseHandler db;
    private PrefManager prefManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_download);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ButterKnife.bind(this);
        setActionBar();

        init();
    }

    private void init() {

        // db must exist before getFavVideo runs at the end of init, since the background load
        // reads from it.
        db = new DatabaseHandler(this);
        prefManager = new PrefManager(this);
        adapterVideo = new AdapterVideoFav(this, list);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerViewVideo.setLayoutManager(mLayoutManager);
        recyclerViewVideo.setItemAnimator(new DefaultItemAnimator());
        recyclerViewVideo.setAdapter(adapterVideo);
        // Returning false leaves the event unconsumed, so the recycler still scrolls; the listener
        // only records that the user touched it.
        recyclerViewVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                didUserTouchRecycler = true;
                return false;
            }
        });

        adapterVideo.setOnClickListenerItem(new AdapterVideoFav.OnClickListenerItem() {
            @Override
            public void onClickedItem(int position) {
                ModelVideo modelVideo = list.get(position);
                Intent intent_detail = new Intent(VideoDownload.this, ActivityVideoDetail.class);
                // The same model is put under two keys, so the detail screen can read it under
                // either name.
                intent_detail.putExtra("video_id", modelVideo);
                intent_detail.putExtra("VideoListData", modelVideo);
                startActivity(intent_detail);

            }

            @Override
            public void onDeleteButtonClicked(final int position, final ImageView delete_btn) {
                AlertDialog.Builder alartDialog = new AlertDialog.Builder(VideoDownload.this, R.style.AlertDialogCustom);
                alartDialog.setTitle("Delete");
                alartDialog.setMessage("Are you sure you want to delete?");
                alartDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        ModelVideo modelVideo = list.get(position);
                        // Removes the database row for this video, passing its id as text with the
                        // names fav_video and video_id.
                        db.deleteFav(String.valueOf(modelVideo.getId()), "fav_video", "video_id");
                        list.remove(position);
                        // Clearing the pool keeps cached row views from being reused with stale
                        // data after the removal.
                        recyclerViewVideo.getRecycledViewPool().clear();
                        adapterVideo.notifyDataSetChanged();
                        if (list.isEmpty()) {
                            txtMessage.setVisibility(View.VISIBLE);
                            txtMessage.setText("You have no downloads");
                        }

                        // Utility.createFile may return null, and the file may already be gone, so
                        // both are checked before deleting.
                        File f = Utility.createFile(modelVideo);
                        if (f!=null && f.exists()) {
                            f.delete();
                            // After deleting, the file is passed to Utility.scanMediaFile.
                            Utility.scanMediaFile(VideoDownload.this, f);
                        }

                        // The toast appears even when no file existed on disk, as long as the row
                        // was removed.
                        showToast("Deleted from downloads");
                    }
                });
                alartDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alartDialog.show();
            }
        });
        swipeToRefreshVideo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getFavVideo();
            }
        });
        getFavVideo();

    }


    /**
     * Also runs on every pull-to-refresh. The list is cleared and the adapter notified first, so
     * the screen shows an empty, refreshing list until the load finishes.
     */
    public void getFavVideo() {

        txtMessage.setVisibility(View.GONE);
        list.clear();
        recyclerViewVideo.getRecycledViewPool().clear();
        adapterVideo.notifyDataSetChanged();
        swipeToRefreshVideo.setRefreshing(true);

        new AsyncTask<Void, Void, ArrayList<ModelVideo>>() {

            @Override
            public ArrayList<ModelVideo> doInBackground(Void... voids) {

                // Rows are read off the main thread. They are added to the list on the main
                // thread in onPostExecute, just before the notify.
                return db.getAllFav();
            }

            @Override
            public void onPostExecute(ArrayList<ModelVideo> videos) {
                super.onPostExecute(videos);
                list.addAll(videos);
                swipeToRefreshVideo.setRefreshing(false);
                recyclerViewVideo.getRecycledViewPool().clear();
                adapterVideo.notifyDataSetChanged();
                Log.d("tag", "size :: " + list.size());
                // With zero rows the message "You have no downloads" replaces the empty list.
                if (list.isEmpty()) {

                    txtMessage.setVisibility(View.VISIBLE);
                    txtMessage.setText("You have no downloads");
                }
            }
        }.execute();

    }



    public void setActionBar() {
        setSupportActionBar(toolbar1);
        getSupportActionBar().setTitle("My Downloads");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the event still goes to super, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
