/*
 * Renders a list of condition labels as selectable chips and tracks the selected positions in an
 * ArrayMap from position to Boolean, which the constructors seed with false for every index. A tap
 * on a row or on its check button goes through setSelection. In multi-select mode that toggles the
 * entry, and in single-select mode it makes that entry the only true one. It then rebinds every
 * row and reports the position to the optional listener. The styling setters only store values,
 * which take effect on the next bind, and callers can also reset, preset or read the selection map
 * directly.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.utils.DrawableUtil;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.ScreenUtil;

import java.util.List;
import java.util.Set;

public class NewHousesConditionAdapter extends RecyclerView.Adapter<NewHousesTableViewHolder> {
    private Context mContext;
    private List<String> mTableList;
    private OnClickInterfaces.OnItemClickListener mOnItemClickListener;
    /**
     * This is false from both constructors; setCanMultiSelect switches setSelection and
     * setSelectIndex between toggling and exclusive selection.
     */
    private boolean mIsCanMultiSelect;
    /**
     * The constructors create keys for positions 0 to size-1, and the single-select loops only
     * update keys that already exist.
     */
    private ArrayMap<Integer,Boolean> mSelectPosition;
    /**
     * Optional left, top, right and bottom padding, used only in bound-line mode and only when it
     * holds exactly four values.
     */
    private int[] mTabRect;
    /**
     * The last index given to setSelectIndex or found by getSelectIndex; it starts at 0.
     */
    private int mSelectIndex;
    /**
     * Passed to setGravity on every bind unless it equals -1; it starts at 0.
     */
    private int mGravity;
    private boolean mIsBoundLine;
    /**
     * Text size in sp, applied on every bind.
     */
    private float mTextSize = 13;
    private boolean mShowChecked = false;
    /**
     * A value of 1 makes unselected text black instead of gray; selected text uses the theme color
     * either way.
     */
    private int mFlag = 0;

    /**
     * Every index of list starts unselected, and list must be non-null because its size is read
     * here.
     */
    public NewHousesConditionAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mTableList = list;
        mSelectPosition = new ArrayMap<>();
        for (int i=0;i<list.size();i++){

            if (i==0){
                mSelectPosition.put(i,false);
            } else {
                mSelectPosition.put(i,false);
            }
        }
        mIsCanMultiSelect = false;
    }


    /**
     * Same as the two-argument constructor, but it also stores flag, which picks the unselected
     * text color.
     */
    public NewHousesConditionAdapter(Context context, List<String> list,int flag) {
        this.mContext = context;
        this.mTableList = list;
        mSelectPosition = new ArrayMap<>();
        this.mFlag = flag;
        for (int i=0;i<list.size();i++){

            if (i==0){
                mSelectPosition.put(i,false);
            } else {
                mSelectPosition.put(i,false);
            }
        }
        mIsCanMultiSelect = false;
    }

    public void setTextSize(float textSize) {
        this.mTextSize = textSize;
    }

    @Override
    public NewHousesTableViewHolder onCreateViewHolder( ViewGroup parent,  int viewType) {
        // Inflated with no parent, so the RecyclerView attaches the returned row itself.
        View view = View.inflate(mContext, R.layout.items_new_houses_conditions_table,null);
        return new NewHousesTableViewHolder(view);
    }

    public void setTextGravity(int gravity){
        this.mGravity = gravity;
    }

    @Override
    public void onBindViewHolder(final  NewHousesTableViewHolder holder,  int position) {
        if(mGravity!= -1) {
            holder.tv_conditions.setGravity(mGravity);
        }
        // Bound-line mode gives the label a theme-color background that is at least the screen
        // width wide. It uses the mTabRect padding when that holds four entries and 6dp on every
        // side otherwise.
        if(mIsBoundLine) {
            int padding = GeneralUtil.getDimens(R.dimen.dp_6);
            holder.tv_conditions.setBackground(DrawableUtil.getDrawable(R.color.app_theme_color));
            holder.tv_conditions.setMinimumWidth(ScreenUtil.getDisplayWidth());
            if (mTabRect != null && mTabRect.length == 4) {
                holder.tv_conditions.setPadding(mTabRect[0], mTabRect[1], mTabRect[2], mTabRect[3]);
            } else {
                holder.tv_conditions.setPadding(padding, padding, padding, padding);
            }
        } else {
            // Default chip style with the unselected background and 6dp padding on every side.
            int padding = GeneralUtil.getDimens(R.dimen.dp_6);
            holder.tv_conditions.setBackground(DrawableUtil.getDrawable(R.drawable.shape_new_house_list_conditions_tables_background));
            holder.tv_conditions.setPadding(padding,padding,padding,padding);
        }
        holder.tv_conditions.setTextSize(mTextSize);
        holder.tv_conditions.setText(mTableList.get(position));

        // Every bind restyles the row in both branches, so a row recycled from a position with the
        // other state is fully overwritten.
        if (mSelectPosition != null && mSelectPosition.size() > 0 && mSelectPosition.get(position)) {
            if (mIsBoundLine) {
                holder.tv_conditions.setMinimumWidth(ScreenUtil.getDisplayWidth());
                // Once selected, the bound-line background becomes white, replacing the theme
                // color set above.
                holder.tv_conditions.setBackground(mContext.getResources().getDrawable(R.color.white));
            } else {
                holder.tv_conditions.setBackground(mContext.getResources().getDrawable(R.drawable.shape_new_house_list_conditions_table_press));
            }
            if (mFlag == 1) {
                holder.tv_conditions.setTextColor(mContext.getResources().getColor(R.color.app_theme_color));
            } else {
                holder.tv_conditions.setTextColor(mContext.getResources().getColor(R.color.app_theme_color));
            }
            // With mShowChecked on, the check button mirrors the selection, except that the entry
            // labelled 不限 never shows one; with it off, the button stays hidden.
            if (mShowChecked) {
                holder.mCheckedImageButton.setChecked(true);
                if (TextUtils.equals(mTableList.get(position),"不限")) {
                    holder.mCheckedImageButton.setVisibility(View.GONE);
                } else {
                    holder.mCheckedImageButton.setVisibility(View.VISIBLE);
                }
            } else {
                holder.mCheckedImageButton.setVisibility(View.GONE);
            }
        } else {
            if (mIsBoundLine) {
                holder.tv_conditions.setBackground(mContext.getResources().getDrawable(R.color.white));
            } else {
                holder.tv_conditions.setBackground(mContext.getResources().getDrawable(R.drawable.shape_new_house_list_conditions_tables_background));
            }
            // A flag of 1 gives black text when unselected, and any other flag gives gray.
            if (mFlag == 1) {
                holder.tv_conditions.setTextColor(mContext.getResources().getColor(R.color.black));
            } else {
                holder.tv_conditions.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
            }

            if (mShowChecked) {
                holder.mCheckedImageButton.setChecked(false);
                if (TextUtils.equals(mTableList.get(position),"不限")) {
                    holder.mCheckedImageButton.setVisibility(View.GONE);
                } else {
                    holder.mCheckedImageButton.setVisibility(View.VISIBLE);
                }
            } else {
                holder.mCheckedImageButton.setVisibility(View.GONE);
            }


        }
        // Both listeners are reattached on every bind with this bind's position; because
        // setSelection rebinds all rows, the captured positions stay current.
        holder.mCheckedImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(position,holder);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(position,holder);
            }
        });
    }
    /**
     * Multi-select flips the stored flag for position. Single-select walks every key and leaves
     * position as the only true one; e.g. keys 0 to 3 with position 2 give false, false, true,
     * false. All rows are then rebound before the listener receives the position and the tapped
     * row's view.
     */
    private void setSelection(int position, NewHousesTableViewHolder holder){
        if (mIsCanMultiSelect) {//多选的情况下
            Set<Integer> ids = mSelectPosition.keySet();
            if (mSelectPosition.get(position)) {
                mSelectPosition.put(position,false);
                for (Integer i : ids){
                    if (mSelectPosition.get(i)) {
                    }
                }
            } else {
                mSelectPosition.put(position, true);
            }

        } else {//单选的情况下
            Set<Integer> ids = mSelectPosition.keySet();
            for (Integer id : ids) {
                if (id == position) {
                    mSelectPosition.put(position, true);
                } else {
                    mSelectPosition.put(id, false);
                }
            }
        }
        // This runs before the callback, so a listener that reads the selection sees the new
        // state.
        notifyDataSetChanged();
        if(mOnItemClickListener != null) {
            mOnItemClickListener.onItemClickListener(position,holder.itemView);
        }
    }

    public void setOnItemClickListener(OnClickInterfaces.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * Only stores the array; it applies on the next bind and only in bound-line mode.
     */
    public void setTablePadding(int[] tabRect) {
        this.mTabRect = tabRect;
    }
    /**
     * Changes how later taps and setSelectIndex update the map; it does not alter the current
     * selection.
     */
    public void setCanMultiSelect(boolean canMultiSelect){
        this.mIsCanMultiSelect = canMultiSelect;
    }

    @Override
    public int getItemCount() {
        return mTableList == null ? 0 : mTableList.size();
    }


    /**
     * Switches the background and padding scheme, which takes effect on the next bind.
     */
    public void setIsBoundLine(boolean isBoundLine) {
        this.mIsBoundLine = isBoundLine;
    }

    /**
     * 重置角标的值
     */
    public void resetSelection(){

        // Clears every flag and then marks position 0, so after a reset the first item is
        // selected; key 0 is added even when the list is empty.
        Set<Integer> ids = mSelectPosition.keySet();
        for(Integer id : ids) {
            mSelectPosition.put(id,false);
        }
        mSelectPosition.put(0,true);
        notifyDataSetChanged();
    }

    /**
     * 设置不能被选取情况下的数据重置。
     */
    public void resetSelectionNoSelect(){
        // Clears every flag like resetSelection but leaves nothing selected.
        Set<Integer> ids = mSelectPosition.keySet();
        for(Integer id : ids) {
            mSelectPosition.put(id,false);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置被选择的是哪一个item的Index
     * @param index
     */
    public void setSelectIndex(int index){
        // In multi-select, index is added without clearing the others. In single-select, only
        // existing keys are updated, which makes index the sole true entry.
        mSelectIndex = index;
        Set<Integer> ids = mSelectPosition.keySet();

        if (mIsCanMultiSelect) {
            mSelectPosition.put(mSelectIndex,true);
        } else {
            for(Integer id : ids) {
                if(id == index) {
                    mSelectPosition.put(id,true);
                } else {
                    mSelectPosition.put(id,false);
                }
            }
        }

        notifyDataSetChanged();
    }
    /**
     * Returns the adapter's own map, so edits through it change the selection but rebind nothing
     * until a notify call.
     */
    public ArrayMap<Integer,Boolean> getSelectPosition() {
        return mSelectPosition;
    }
    public int  getSelectIndex() {
        // Single-select scans for a true entry, and if several are true the last one iterated
        // wins. If none is true, the stored index is returned unchanged. Multi-select simply
        // returns the last index set, or 0.
        if (!mIsCanMultiSelect) {
            Set<Integer> ids = mSelectPosition.keySet();
            for (Integer id : ids) {
                if (mSelectPosition.get(id)) {
                    mSelectIndex = id;
                }
            }
        }
        return mSelectIndex;
    }
    public boolean isShowChecked() {
        return mShowChecked;
    }

    /**
     * Controls check-button visibility from the next bind onward.
     */
    public void setShowChecked(boolean showChecked) {
        this.mShowChecked = showChecked;
    }

    public void setSelectPosition(ArrayMap<Integer, Boolean> arrayMap) {
        // A null map is ignored and leaves the selection as it is.
        if (arrayMap == null) {
            return;
        }
        // Merges into the existing map, so keys present in arrayMap overwrite their values and all
        // other keys keep theirs.
        this.mSelectPosition.putAll(arrayMap);
        notifyDataSetChanged();

    }
}
