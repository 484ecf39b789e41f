// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter, not served by any registry here): only what the app calls.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * RecyclerView adapter over groups: each group is laid out as an optional header, its children
 * and an optional footer. The group structure is cached, so that notifyChildrenInserted /
 * notifyChildrenRemoved can report exactly the rows that appeared or went away.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    private OnHeaderClickListener mOnHeaderClickListener;
    private OnChildClickListener mOnChildClickListener;

    // cached structure: per group whether it has a header / footer and how many children
    private boolean[] headers = new boolean[0];
    private boolean[] footers = new boolean[0];
    private int[] childCounts = new int[0];
    private boolean structureDirty = true;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
        // notifyDataSetChanged() is final in RecyclerView.Adapter: watch for it to re-read the
        // structure.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                structureDirty = true;
            }
        });
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    private void ensureStructure() {
        if (!structureDirty) {
            return;
        }
        int groups = getGroupCount();
        headers = new boolean[groups];
        footers = new boolean[groups];
        childCounts = new int[groups];
        for (int i = 0; i < groups; i++) {
            headers[i] = hasHeader(i);
            footers[i] = hasFooter(i);
            childCounts[i] = getChildrenCount(i);
        }
        structureDirty = false;
    }

    private int groupSize(int group) {
        return (headers[group] ? 1 : 0) + childCounts[group] + (footers[group] ? 1 : 0);
    }

    /** Adapter position of the group's first row. */
    private int groupStart(int group) {
        int position = 0;
        for (int i = 0; i < group; i++) {
            position += groupSize(i);
        }
        return position;
    }

    /** {type, groupPosition, childPosition} of an adapter position, or null if out of range. */
    private int[] locate(int position) {
        ensureStructure();
        int start = 0;
        for (int group = 0; group < childCounts.length; group++) {
            int offset = position - start;
            if (offset < groupSize(group)) {
                if (headers[group]) {
                    if (offset == 0) {
                        return new int[]{TYPE_HEADER, group, -1};
                    }
                    offset--;
                }
                if (offset < childCounts[group]) {
                    return new int[]{TYPE_CHILD, group, offset};
                }
                return new int[]{TYPE_FOOTER, group, -1};
            }
            start += groupSize(group);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        ensureStructure();
        return groupStart(childCounts.length);
    }

    /**
     * The library lets a subclass choose header, footer and child view types per group through
     * overridable methods, but this stub always returns one of its three fixed types, so each kind
     * of row has a single layout.
     */
    @Override
    public int getItemViewType(int position) {
        int[] where = locate(position);
        return where == null ? TYPE_CHILD : where[0];
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        if (viewType == TYPE_HEADER) {
            layoutId = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layoutId = getFooterLayout(viewType);
        } else {
            layoutId = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        int[] where = locate(position);
        if (where == null) {
            return;
        }
        if (where[0] == TYPE_HEADER) {
            if (mOnHeaderClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int[] now = locate(holder.getAdapterPosition());
                        if (now != null && mOnHeaderClickListener != null) {
                            mOnHeaderClickListener.onHeaderClick(GroupedRecyclerViewAdapter.this, holder, now[1]);
                        }
                    }
                });
            }
            onBindHeaderViewHolder(holder, where[1]);
        } else if (where[0] == TYPE_FOOTER) {
            // Footers get no click handler here, whereas the library also offers a footer click
            // listener, which this stub does not have.
            onBindFooterViewHolder(holder, where[1]);
        } else {
            if (mOnChildClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int[] now = locate(holder.getAdapterPosition());
                        if (now != null && mOnChildClickListener != null) {
                            mOnChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder, now[1], now[2]);
                        }
                    }
                });
            }
            onBindChildViewHolder(holder, where[1], where[2]);
        }
    }

    /** Re-reads all groups and rebinds everything. */
    public void notifyDataChanged() {
        structureDirty = true;
        notifyDataSetChanged();
    }

    /** The group's children were added (e.g. the group opened): inserts the new rows. */
    public void notifyChildrenInserted(int groupPosition) {
        if (structureDirty || groupPosition < 0 || groupPosition >= childCounts.length) {
            notifyDataChanged();
            return;
        }
        int oldCount = childCounts[groupPosition];
        int newCount = getChildrenCount(groupPosition);
        childCounts[groupPosition] = newCount;
        int firstChild = groupStart(groupPosition) + (headers[groupPosition] ? 1 : 0);
        if (newCount > oldCount) {
            notifyItemRangeInserted(firstChild + oldCount, newCount - oldCount);
        }
    }

    /** The group's children were taken away (e.g. the group closed): removes those rows. */
    public void notifyChildrenRemoved(int groupPosition) {
        if (structureDirty || groupPosition < 0 || groupPosition >= childCounts.length) {
            notifyDataChanged();
            return;
        }
        int oldCount = childCounts[groupPosition];
        int newCount = getChildrenCount(groupPosition);
        childCounts[groupPosition] = newCount;
        int firstChild = groupStart(groupPosition) + (headers[groupPosition] ? 1 : 0);
        if (oldCount > newCount) {
            notifyItemRangeRemoved(firstChild + newCount, oldCount - newCount);
        }
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
        notifyDataChanged();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
        notifyDataChanged();
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
