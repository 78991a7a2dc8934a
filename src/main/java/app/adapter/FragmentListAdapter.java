/*
 * Serves a fixed, caller-owned list of fragments to a ViewPager2, returning the stored instance
 * for each page index instead of creating new ones.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentListAdapter<T extends Fragment> extends FragmentStateAdapter {

    private List<T> fragments;

    public FragmentListAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<T> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int index) {
        // The index must be within the list; the page gets the instance stored at that index.
        return fragments.get(index);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
