/*
 * Puts a plain RecyclerView into BaseLayout as its scrolling content, so the pull-to-refresh and
 * load gestures work around a list. The caller's adapter is wrapped in HeaderAdapter, which puts
 * one extra row in front while adtureView is set and shifts every inner position by one. A scroll
 * listener asks BaseLayout for more data when the list moves down to its last row. A grid layout
 * manager gets a span lookup so that the header row spans all columns.
 */
package com.evtavio.boaidjk.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.evtavio.boaidjk.view.nRecycler.BaseLayout;

/**
 * 带下拉刷新、上拉加载和头布局的 RecyclerView。
 * 滚动到最后一项时(setLoadDataScrollable 为 true 时)自动加载更多。
 */
public class NRecyclerView extends BaseLayout {

    /**
     * Reserved view type for the header row. The wrapped adapter must not return this value, or
     * its rows would be created and bound as the header.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;

    private RecyclerView recyclerView;
    private HeaderAdapter headerAdapter;
    private View adtureView;
    private boolean loadDataScrollable = true;

    public NRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // Turns off the edge glow, so pulling at either end shows only BaseLayout's header or
        // content shift.
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        setContentView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // dy > 0 means the content moved toward later rows, and canScrollVertically(1)
                // being false means the end is reached. loadMore ignores calls while a load or
                // refresh runs, so repeated scroll events start only one load.
                if (loadDataScrollable && dy > 0 && !rv.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The header can be set before or after this call, because the wrapper reads adtureView
        // each time it counts or binds.
        headerAdapter = new HeaderAdapter(adapter);
        recyclerView.setAdapter(headerAdapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // This runs for each position on every layout, so adding or removing the
                    // header changes which row spans the full width without replacing the lookup.
                    return adtureView != null && position == 0 ? grid.getSpanCount() : 1;
                }
            });
        }
        recyclerView.setLayoutManager(layoutManager);
    }

    /** columns: 列表的列数；列的划分由 LayoutManager 决定，分割线加到列表上 */
    public void addItemDecoration(RecyclerView.ItemDecoration decoration, int columns) {
        recyclerView.addItemDecoration(decoration);
    }

    /** 设置随列表滚动的头布局(广告图等)，再次设置时替换 */
    public void setAdtureView(View view) {
        adtureView = view;
        if (headerAdapter != null) {
            // The whole list is notified because the header adds or removes position 0 and shifts
            // every other row. Without an adapter yet, the header is picked up when setAdapter
            // runs.
            headerAdapter.notifyDataSetChanged();
        }
    }

    /** 是否在滚动到底部时自动加载；false 时只有上拉手势加载 */
    public void setLoadDataScrollable(boolean scrollable) {
        loadDataScrollable = scrollable;
    }

    /**
     * Maps list position p to inner position p - offset(). With a header, list position 3 is inner
     * item 2, and position 0 is the header.
     */
    private class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final RecyclerView.Adapter inner;

        HeaderAdapter(RecyclerView.Adapter inner) {
            this.inner = inner;
            // Every inner change, however narrow, is forwarded as a full data change. Forwarding
            // the ranges as they are would be off by offset() whenever a header is shown.
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        private int offset() {
            // A header row exists exactly while adtureView is non-null, and this is read live at
            // each call.
            return adtureView == null ? 0 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position < offset() ? TYPE_HEADER : inner.getItemViewType(position - offset());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                // The header holder is an empty full-width FrameLayout; the real header view is
                // put into it at bind time.
                FrameHolder holder = new FrameHolder(new android.widget.FrameLayout(parent.getContext()));
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return holder;
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FrameHolder) {
                ViewGroup frame = (ViewGroup) holder.itemView;
                // The header is re-added only when the frame does not already hold the current
                // one, so rebinding the same view does no work. A view can have just one parent,
                // so it is first detached from whatever held it, including a holder created for an
                // earlier header.
                if (frame.getChildCount() == 0 || frame.getChildAt(0) != adtureView) {
                    frame.removeAllViews();
                    if (adtureView.getParent() != null) {
                        ((ViewGroup) adtureView.getParent()).removeView(adtureView);
                    }
                    frame.addView(adtureView);
                }
                return;
            }
            // Shifts back to the inner adapter's own numbering before delegating.
            inner.onBindViewHolder(holder, position - offset());
        }

        @Override
        public int getItemCount() {
            // For example, 10 inner items plus a header gives 11 rows.
            return inner.getItemCount() + offset();
        }
    }

    private static class FrameHolder extends RecyclerView.ViewHolder {
        FrameHolder(View itemView) {
            super(itemView);
        }
    }
}
