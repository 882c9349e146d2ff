/*
 * ButterKnife view binding for HouseSeachActivity. The constructor finds each bound view by id
 * under the source view and casts it into the matching activity field. For the three clickable
 * ids, it also installs a debouncing click listener that forwards to target.onClick. unbind clears
 * the fields and listeners, and it may run only once.
 */
package com.obvator.yjzhaofang.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obvator.yjzhaofang.R;

public class HouseSeachActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it doubles as the flag that the bindings are still live.
     */
    private HouseSeachActivity target;

    /**
     * Kept so that unbind can still detach the click listeners after the activity's own fields
     * have been cleared.
     */
    private View ivSearchBackView;
    private View etSearchHomeSearchView;
    private View lySearchHomeSearchView;

    public HouseSeachActivity_ViewBinding(HouseSeachActivity target) {
        // Uses the window's decor view as the root, so every id must be somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public HouseSeachActivity_ViewBinding(final HouseSeachActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from source; the description string names the field and
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'mIvSearchBack' and method 'onClick'");
        target.mIvSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'mIvSearchBack'", ImageView.class);
        ivSearchBackView = view;
        // The listener filters rapid repeat taps before forwarding the click to the activity's
        // single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_search_home_search, "field 'mEtSearchHomeSearch' and method 'onClick'");
        target.mEtSearchHomeSearch = Utils.castView(view, R.id.et_search_home_search, "field 'mEtSearchHomeSearch'", EditText.class);
        etSearchHomeSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_search_home_search, "field 'mLySearchHomeSearch' and method 'onClick'");
        target.mLySearchHomeSearch = Utils.castView(view, R.id.ly_search_home_search, "field 'mLySearchHomeSearch'", LinearLayout.class);
        lySearchHomeSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views have no click handler, so they are only looked up and cast into their
        // fields.
        target.mIvSearchMsg = Utils.findRequiredViewAsType(source, R.id.iv_search_msg, "field 'mIvSearchMsg'", ImageView.class);
        target.mVpSearch = Utils.findRequiredViewAsType(source, R.id.vp_search, "field 'mVpSearch'", ViewPager.class);
        target.mTabLayoutSearch = Utils.findRequiredViewAsType(source, R.id.tabLayout_search, "field 'mTabLayoutSearch'", TabLayout.class);
    }

    @Override
    public void unbind() {
        HouseSeachActivity target = this.target;
        // A second unbind call fails here instead of hitting the already-nulled view references
        // below.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields are released, so any later unbind call is rejected by the
        // check above.
        this.target = null;

        target.mIvSearchBack = null;
        target.mEtSearchHomeSearch = null;
        target.mLySearchHomeSearch = null;
        target.mIvSearchMsg = null;
        target.mVpSearch = null;
        target.mTabLayoutSearch = null;

        // Removing the listeners drops the views' references to the anonymous classes, which
        // capture target.
        ivSearchBackView.setOnClickListener(null);
        ivSearchBackView = null;
        etSearchHomeSearchView.setOnClickListener(null);
        etSearchHomeSearchView = null;
        lySearchHomeSearchView.setOnClickListener(null);
        lySearchHomeSearchView = null;
    }
}
