/*
 * Looks up the four views of MyDownload by id in a root view and stores them in the activity's
 * fields. unbind clears them and may run only once.
 */
package soldatec.shortfunnyvideos.activity.video_download;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import soldatec.shortfunnyvideos.R;

public class MyDownload_ViewBinding implements Unbinder {
  private MyDownload target;

  public MyDownload_ViewBinding(MyDownload target) {
    // An activity is bound against its window's decor view, which contains the content view.
    this(target, target.getWindow().getDecorView());
  }

  public MyDownload_ViewBinding(MyDownload target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the view tree or the view is of
    // another type.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyDownload target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.tabs = null;
    target.toolbar = null;
    target.viewpager = null;
  }
}
