/*
 * Looks up the four views of VideoDownload by id in a root view and assigns them to the activity's
 * fields, failing at once if any is missing. unbind nulls those fields and refuses a second call.
 */
package soldatec.shortfunnyvideos.activity.video_download;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import soldatec.shortfunnyvideos.R;
import soldatec.shortfunnyvideos.utility.TextViewCustom;

public class VideoDownload_ViewBinding implements Unbinder {
  private VideoDownload target;

  public VideoDownload_ViewBinding(VideoDownload target) {
    // An activity is bound against its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDownload_ViewBinding(VideoDownload target, View source) {
    this.target = target;

    // Throws if recyclerViewVideo is absent from the layout or is not a RecyclerView, so
    // misconfigured layouts fail at bind time.
    target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recyclerViewVideo, "field 'recyclerViewVideo'", RecyclerView.class);
    target.swipeToRefreshVideo = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshVideo, "field 'swipeToRefreshVideo'", SwipeRefreshLayout.class);
    target.toolbar1 = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar1'", Toolbar.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextViewCustom.class);
  }

  @Override
  public void unbind() {
    VideoDownload target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewVideo = null;
    target.swipeToRefreshVideo = null;
    target.toolbar1 = null;
    target.txtMessage = null;
  }
}
