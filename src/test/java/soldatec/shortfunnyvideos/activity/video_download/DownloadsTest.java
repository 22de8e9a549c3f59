/*
 * Checks the downloads screens and the detail player under Robolectric against a real fav_video
 * table. Every test starts with two saved rows, Cat with id 1 and Dog with id 2. Helpers open a
 * screen and check its My Downloads action bar, fetch a row by position while checking its title,
 * follow a row tap to the Intent it starts, and answer the delete dialog. Each test then compares
 * the screen's list, message text, table rows, files, media scans and toasts with what the action
 * should leave.
 */
package soldatec.shortfunnyvideos.activity.video_download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import soldatec.shortfunnyvideos.R;
import soldatec.shortfunnyvideos.Utility;
import soldatec.shortfunnyvideos.activity.video_detail.ActivityVideoDetail;
import soldatec.shortfunnyvideos.adapter.FavPagerAdapter;
import soldatec.shortfunnyvideos.fragment.video.FragmentVideosDownload;
import soldatec.shortfunnyvideos.model.video_list.ModelVideo;
import soldatec.shortfunnyvideos.utility.DatabaseHandler;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /**
     * JUnit makes a new instance for each test, so the handler opens over that test's application.
     */
    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    @Before
    public void saveVideosAndRunTasksInPlace() {
        save(1, "Cat");
        save(2, "Dog");
        // Runs AsyncTask background work on the calling thread; results posted to the main looper
        // still wait until the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private void save(int id, String title) {
        db.getWritableDatabase().execSQL("INSERT INTO fav_video VALUES (?, ?, ?)", new Object[]{id, title, "http://v/" + id});
    }

    private <T extends AppCompatActivity> T open(Class<T> screen) {
        T activity = Robolectric.setupActivity(screen);
        // Idling runs whatever the screen posted during setup before its action bar is checked.
        shadowOf(Looper.getMainLooper()).idle();
        ActionBar bar = activity.getSupportActionBar();
        assertEquals("My Downloads", bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        return activity;
    }

    private View row(RecyclerView list, int position, String title) {
        // Returns the laid-out row and fails at once if its title is not the expected one, which
        // catches a wrong order.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(title, ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        return row;
    }

    private void assertOpensDetail(AppCompatActivity activity, View row, int id) {
        row.performClick();
        // The shadow records the started Intent, and both of its extras must carry the tapped
        // video.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityVideoDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, ((ModelVideo) intent.getSerializableExtra("video_id")).getId());
        assertEquals(id, ((ModelVideo) intent.getSerializableExtra("VideoListData")).getId());
    }

    private void answerDelete(VideoDownload activity, String title, int button) {
        // Always taps the delete image of row 0, then answers the Delete dialog with the given
        // button and idles so that posted work runs.
        row(activity.recyclerViewVideo, 0, title).findViewById(R.id.imgDelete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete", shadowOf(dialog).getTitle());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void videoDownloadListsAndOpensSavedVideosAndUpFinishes() {
        VideoDownload activity = open(VideoDownload.class);
        assertEquals(2, activity.list.size());
        row(activity.recyclerViewVideo, 0, "Cat");
        // Tapping Dog, at position 1, must open id 2.
        assertOpensDetail(activity, row(activity.recyclerViewVideo, 1, "Dog"), 2);
        assertEquals(View.GONE, activity.txtMessage.getVisibility());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshShowsVideoSavedSinceOpening() {
        db.deleteFav("1", "fav_video", "video_id");
        db.deleteFav("2", "fav_video", "video_id");
        VideoDownload activity = open(VideoDownload.class);
        assertEquals(View.VISIBLE, activity.txtMessage.getVisibility());
        assertEquals("You have no downloads", activity.txtMessage.getText().toString());
        save(3, "Bird");
        // Calls the refresh listener held by the SwipeRefreshLayout directly, as a swipe gesture
        // would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(activity.swipeToRefreshVideo, "mListener").onRefresh();
        assertTrue(activity.list.isEmpty()); // the background step leaves the adapter's list alone
        shadowOf(Looper.getMainLooper()).idle();
        row(activity.recyclerViewVideo, 0, "Bird");
        assertEquals(View.GONE, activity.txtMessage.getVisibility());
    }

    @Test
    public void deleteAsksThenRemovesRowRecordAndFile() throws Exception {
        VideoDownload activity = open(VideoDownload.class);
        // Cancelling keeps both rows and shows no toast.
        answerDelete(activity, "Cat", AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, db.getAllFav().size());
        assertNull(ShadowToast.getLatestToast());

        // Cat's path is ShortFunnyVideos/1.mp4; creating that file lets the test see it deleted
        // and rescanned.
        File file = Utility.createFile(activity.list.get(0));
        file.getParentFile().mkdirs();
        file.createNewFile();
        answerDelete(activity, "Cat", AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, activity.list.size());
        assertEquals(2, db.getAllFav().get(0).getId());
        assertFalse(file.exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
        assertEquals("Deleted from downloads", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.txtMessage.getVisibility());

        // Deleting the last row must bring the empty message back.
        answerDelete(activity, "Dog", AlertDialog.BUTTON_POSITIVE);
        assertTrue(db.getAllFav().isEmpty());
        assertEquals("You have no downloads", activity.txtMessage.getText().toString());
    }

    @Test
    public void myDownloadPageListsOpensAndDeletesSavedVideos() {
        MyDownload activity = open(MyDownload.class);
        FavPagerAdapter adapter = (FavPagerAdapter) activity.viewpager.getAdapter();
        assertEquals(1, adapter.getCount());
        assertEquals(1, activity.tabs.getTabCount());
        assertTrue(activity.tabs.getTabAt(0).isSelected());
        RecyclerView page = (RecyclerView) ((FragmentVideosDownload) adapter.getItem(0)).getView();
        assertOpensDetail(activity, row(page, 1, "Dog"), 2);
        // On this page the delete image removes the row at once, with no dialog.
        row(page, 0, "Cat").findViewById(R.id.imgDelete).performClick();
        assertEquals(1, page.getAdapter().getItemCount());
        assertEquals(2, db.getAllFav().get(0).getId());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailPlaysTheDownloadedFileElseTheUrl() throws Exception {
        ModelVideo video = db.getAllFav().get(0);
        // With no file for id 1, the player gets the URL.
        assertEquals("http://v/1", play(video).getVideoPath());
        File file = Utility.createFile(video);
        file.getParentFile().mkdirs();
        file.createNewFile();
        assertEquals(file.getPath(), play(video).getVideoPath());
    }

    private ShadowVideoView play(ModelVideo video) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVideoDetail.class).putExtra("VideoListData", video);
        // Each call builds a fresh activity, so the second call sees the file created in between.
        ActivityVideoDetail activity = Robolectric.buildActivity(ActivityVideoDetail.class, intent).setup().get();
        assertEquals("Cat", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
        ShadowVideoView player = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        // Checks that onCreate started playback and did not only set the path.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        return player;
    }
}
