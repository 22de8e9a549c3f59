/*
 * Serves fragments to a ViewPager as pages, with tab titles, from two parallel lists that addFrag
 * fills before the adapter is used.
 */
package soldatec.shortfunnyvideos.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of fragments, each with its tab title, in the order they were added.
 */
public class FavPagerAdapter extends FragmentPagerAdapter {

    /**
     * fragments and titles share indexes, and addFrag appends to both, so page i always has title
     * i.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public FavPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFrag(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself, so each page is the fragment that was added.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
