package com.elsanix.expand.xrecyclerview.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of the list library: holds the rows in list (null until a list is set), makes
 * holders through loadView, binds each row through its holder and reports row clicks to the
 * OnItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected List<T> list;
    private FragmentActivity activity;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The rows themselves, not a copy: changes made to it show on the next notify. A list set that
     * is not an ArrayList is copied into one here, once, and kept.
     */
    public ArrayList<T> getList() {
        if (list != null && !(list instanceof ArrayList)) {
            list = new ArrayList<T>(list);
        }
        return (ArrayList<T>) list;
    }

    /**
     * Shows the given rows; the list is kept by reference.
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows.
     */
    public void addList(List<T> more) {
        if (list == null) {
            list = new ArrayList<T>();
        }
        if (more != null) {
            getList().addAll(more);
        }
        notifyDataSetChanged();
    }

    public void addBean(T bean) {
        if (list == null) {
            list = new ArrayList<T>();
        }
        getList().add(bean);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    protected abstract BaseViewHolder loadView(Context context, int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return loadView(parent.getContext(), viewType);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // The click listener goes on first, so a row that sets its own listener in prepareData
        // keeps it.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = holder.getAdapterPosition();
                    if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(view, index);
                    }
                }
            });
        }
        holder.bind(list != null && position < list.size() ? list.get(position) : null, position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
