/*
 * Fills HouseSearchingActivity's view fields from one source view and sends taps on three of them
 * to the activity's onClick. The constructor finds each id under the source and casts it to the
 * field's type. For the clickable views it also keeps the view in a field of its own so unbind can
 * detach the listener later. Fields can be used only after construction. unbind may run once, and
 * afterwards the fields are null again.
 */
package com.obvator.yjzhaofang.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.WarpLinearLayout;

public class HouseSearchingActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind. A null here means the bindings were already released.
     */
    private HouseSearchingActivity target;

    /**
     * view2131298060 holds the back text view, view2131297851 the refresh one and view2131296963
     * the history-clean one. They are kept only so unbind can remove their listeners.
     */
    private View view2131296963;

    private View view2131298060;

    private View view2131297851;

    /**
     * Uses the window's decor view as the search root, so each id is looked up across the whole
     * activity window.
     */
    public HouseSearchingActivity_ViewBinding(HouseSearchingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HouseSearchingActivity_ViewBinding(final HouseSearchingActivity target, View source) {
        this.target = target;

        View view;
        // A findRequired call throws if the id is absent under source or the view has another
        // type. The quoted text only names the field in that error.
        target.mEtSearchingHomeSearch = Utils.findRequiredViewAsType(source, R.id.et_searching_home_search, "field 'mEtSearchingHomeSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_home_to_searching_back, "field 'mTvHomeToSearchingBack' and method 'onClick'");
        target.mTvHomeToSearchingBack = Utils.castView(view, R.id.tv_home_to_searching_back, "field 'mTvHomeToSearchingBack'", TextView.class);
        view2131298060 = view;
        // All three listeners forward to the same target.onClick, which must tell the views apart
        // by the View it receives. The debouncing base ignores further taps until the main thread
        // has run the re-enable step it posts after each accepted tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLySearchingHomeSearch = Utils.findRequiredViewAsType(source, R.id.ly_searching_home_search, "field 'mLySearchingHomeSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_hot_refresh, "field 'mTvHotRefresh' and method 'onClick'");
        target.mTvHotRefresh = Utils.castView(view, R.id.tv_hot_refresh, "field 'mTvHotRefresh'", TextView.class);
        view2131297851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history_clean, "field 'mTvHistoryClean' and method 'onClick'");
        target.mTvHistoryClean = Utils.castView(view, R.id.tv_history_clean, "field 'mTvHistoryClean'", TextView.class);
        view2131296963 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mWlyHistorySearchLast = Utils.findRequiredViewAsType(source, R.id.wly_history_search_last, "field 'mWlyHistorySearchLast'", WarpLinearLayout.class);
        target.mWlyHotSearchLast = Utils.findRequiredViewAsType(source, R.id.wly_hot_search_last, "field 'mWlyHotSearchLast'", WarpLinearLayout.class);
        target.mRySearchBuilding = Utils.findRequiredViewAsType(source, R.id.ry_search_building, "field 'mRySearchBuilding'", RecyclerView.class);
        target.mLyBuildingInfoNoData = Utils.findRequiredViewAsType(source, R.id.ly_building_info_no_data, "field 'mLyBuildingInfoNoData'", LinearLayout.class);
        target.mLySearchContentView = Utils.findRequiredViewAsType(source, R.id.ly_search_content_view, "field 'mLySearchContentView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HouseSearchingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second call hits the check above and throws rather than
        // running again.
        this.target = null;

        target.mEtSearchingHomeSearch = null;
        target.mTvHomeToSearchingBack = null;
        target.mLySearchingHomeSearch = null;
        target.mTvHotRefresh = null;
        target.mTvHistoryClean = null;
        target.mWlyHistorySearchLast = null;
        target.mWlyHotSearchLast = null;
        target.mRySearchBuilding = null;
        target.mLyBuildingInfoNoData = null;
        target.mLySearchContentView = null;

        // Removing each listener drops the anonymous class that holds the activity, so the views
        // no longer keep it reachable.
        view2131298060.setOnClickListener(null);
        view2131298060 = null;
        view2131297851.setOnClickListener(null);
        view2131297851 = null;
        view2131296963.setOnClickListener(null);
        view2131296963 = null;
    }
}
