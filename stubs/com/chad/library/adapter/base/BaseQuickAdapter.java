// Small stand-in for BaseRecyclerViewAdapterHelper, written for this project from its callers.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * List adapter with one row layout, optional header views above the data rows, and click
 * listeners that receive data positions (the header row not counted).
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    /** View type of the single row that holds all header views. */
    private static final int HEADER_VIEW = 0x10000111;

    private final int layoutResId;
    private List<T> data;
    private final List<View> headers = new ArrayList<>();
    private final Set<Integer> childClickIds = new LinkedHashSet<>();
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemChildLongClickListener onItemChildLongClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList<T>();
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(VH holder, T item);

    /** View type of the data row at a data position. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** Layout inflated for a data view type. */
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(getHeaderLayoutCount() + data.size() - 1);
    }

    public void setData(int index, T item) {
        // An index past the end of the data throws here; the library instead returns without
        // changing anything.
        data.set(index, item);
        notifyItemChanged(getHeaderLayoutCount() + index);
    }

    public void remove(int position) {
        // An out-of-range position throws here. The library ignores it, and after a removal it
        // also notifies a range change for the rows that follow.
        data.remove(position);
        notifyItemRemoved(getHeaderLayoutCount() + position);
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (headers.size() == 1) {
            notifyItemInserted(0);
        } else {
            notifyItemChanged(0);
        }
    }

    public void removeAllHeaderView() {
        if (!headers.isEmpty()) {
            headers.clear();
            notifyItemRemoved(0);
        }
    }

    /** 1 while there are header views (they share one row), else 0. */
    public int getHeaderLayoutCount() {
        return headers.isEmpty() ? 0 : 1;
    }

    public void addChildClickViewIds(int... ids) {
        for (int id : ids) {
            childClickIds.add(id);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /** Long presses are taken on the same child views as given to addChildClickViewIds. */
    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        onItemChildLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderLayoutCount();
        return position < headerCount ? HEADER_VIEW : getDefItemViewType(position - headerCount);
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == HEADER_VIEW) {
            LinearLayout box = new LinearLayout(parent.getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = box;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        }
        // This always builds a plain BaseViewHolder and casts it. The library instead creates the
        // adapter's own VH subclass when one is declared.
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder.getItemViewType() == HEADER_VIEW) {
            ViewGroup box = (ViewGroup) holder.itemView;
            box.removeAllViews();
            for (View header : headers) {
                if (header.getParent() != null) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                box.addView(header);
            }
            return;
        }
        bindListeners(holder);
        convert(holder, data.get(position - getHeaderLayoutCount()));
    }

    private void bindListeners(final VH holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = dataPosition(holder);
                if (position >= 0) {
                    onItemClickListener.onItemClick(this, v, position);
                }
            });
        }
        for (int id : childClickIds) {
            View child = holder.getView(id);
            if (child == null) {
                continue;
            }
            if (onItemChildClickListener != null) {
                child.setOnClickListener(v -> {
                    int position = dataPosition(holder);
                    if (position >= 0) {
                        onItemChildClickListener.onItemChildClick(this, v, position);
                    }
                });
            }
            if (onItemChildLongClickListener != null) {
                child.setOnLongClickListener(v -> {
                    int position = dataPosition(holder);
                    return position >= 0
                            && onItemChildLongClickListener.onItemChildLongClick(this, v, position);
                });
            }
        }
    }

    private int dataPosition(VH holder) {
        int position = holder.getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? -1 : position - getHeaderLayoutCount();
    }
}
