/*
 * Shows a full-screen screen with a toolbar and one pager page holding a FragmentVideosDownload,
 * with a tab strip linked to the pager. onCreate must set the layout and bind views before
 * setActionBar and setPager run, because both read the bound fields. setPager builds the adapter
 * and wires the tabs. It then adds a listener that bolds the title of a newly selected tab and
 * resets the title of the tab it leaves.
 */
package soldatec.shortfunnyvideos.activity.video_download;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import soldatec.shortfunnyvideos.R;
import soldatec.shortfunnyvideos.adapter.FavPagerAdapter;
import soldatec.shortfunnyvideos.fragment.video.FragmentVideosDownload;

public class MyDownload extends AppCompatActivity {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download);
        // Requesting full screen hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Binding needs the content view set on the line above; otherwise the required view
        // lookups fail and the fields stay unset.
        ButterKnife.bind(this);
        setActionBar();
        setPager();
    }

    public void setActionBar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is only non-null here because setSupportActionBar was called on the
        // line above.
        getSupportActionBar().setTitle("My Downloads");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; the event is still passed to super and its
        // result returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    public void setPager() {
        FavPagerAdapter adapter = new FavPagerAdapter(getSupportFragmentManager());
        FragmentVideosDownload fragment_video = new FragmentVideosDownload();
        // The title is empty, so the single tab shows no label.
        adapter.addFrag(fragment_video, "");
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
        // The limit equals the page count (1 here), so every page stays alive when off screen.
        viewpager.setOffscreenPageLimit(viewpager.getAdapter().getCount());
        // Bold the selected tab's title, reset it when unselected
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This walks TabLayout's internal view tree: child 0 is the tab strip, each tab is
                // a LinearLayout, and child 1 of that is the title TextView; the casts fail if
                // that structure differs.
                ViewGroup vg = (ViewGroup) tabs.getChildAt(0);
                LinearLayout tabLayout = (LinearLayout) vg.getChildAt(tab.getPosition());
                TextView tabTextView = (TextView) tabLayout.getChildAt(1);
                tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewGroup vg = (ViewGroup) tabs.getChildAt(0);
                LinearLayout tabLayout = (LinearLayout) vg.getChildAt(tab.getPosition());
                TextView tabTextView = (TextView) tabLayout.getChildAt(1);
                // A null typeface with NORMAL style resets to the default family rather than to
                // the typeface the title had before.
                tabTextView.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

}
