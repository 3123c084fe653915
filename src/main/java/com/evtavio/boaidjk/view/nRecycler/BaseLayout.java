/*
 * Stacks a refresh header, the subclass's scrolling content and a loading footer in a vertical
 * LinearLayout, and turns vertical drags at the content's ends into refresh and load requests.
 * onInterceptTouchEvent watches each gesture from its down event. Once the finger passes the touch
 * slop while the content cannot scroll further that way, it takes the gesture so that onTouchEvent
 * can grow the header or shift the content. The refreshing and loading flags block new pulls until
 * the owner calls endRefresh, endLoadingMore or pullNoMoreEvent. A subclass must call
 * setContentView once, because the footer is added only there.
 */
package com.evtavio.boaidjk.view.nRecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtavio.boaidjk.R;

/**
 * 下拉刷新 / 上拉加载的基础布局：顶部刷新头、中间内容(由子类放入)、底部加载提示。
 * 内容到顶时下拉 -> refresh()；内容到底时上拉(或子类报告滚到底) -> load()。
 */
public abstract class BaseLayout extends LinearLayout {

    public interface RefreshAndLoadingListener {
        void refresh();

        void load();
    }

    /**
     * Direction of the gesture in progress. It stays NONE until startPull decides, and is reset on
     * each down event and at release.
     */
    private static final int NONE = 0, PULL_DOWN = 1, PULL_UP = 2;

    private TextView headerView;
    private TextView footerView;
    private View contentView;
    private RefreshAndLoadingListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = true;
    private boolean overScrollEnable = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMore;
    private final int touchSlop;
    /**
     * Set to 60dp in pixels. It is the header height at which releasing starts a refresh, and the
     * height the header keeps while refreshing.
     */
    private final int threshold;
    private float startY;
    private int mode = NONE;

    public BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        headerView = createTip();
        // The header is the first child and starts at zero height, so it stays hidden until a
        // pull.
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        footerView = createTip();
        // The footer is at least two thirds of the threshold, which is 40dp.
        footerView.setMinHeight(threshold * 2 / 3);
        footerView.setVisibility(GONE);
    }

    private TextView createTip() {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(getResources().getColor(R.color.text_dark2));
        return tv;
    }

    /** 子类放入可滚动的内容 */
    protected void setContentView(View view) {
        contentView = view;
        // Height 0 with weight 1 lets the content take all the space the header and footer leave.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshAndLoadingListener(RefreshAndLoadingListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        if (enable) {
            // Re-enabling clears the no-more state, so the footer hides again unless a load is
            // running.
            noMore = false;
        }
        updateFooter();
    }

    /** 拉到头/底时内容可弹性拉动，手指离开自动回滚 */
    public void setOverScrollEnable(boolean enable) {
        overScrollEnable = enable;
    }

    public void endRefresh() {
        refreshing = false;
        // Collapses the header. Until the owner calls this, refreshing stays true and every new
        // pull is refused.
        setHeaderHeight(0);
    }

    public void endLoadingMore() {
        loading = false;
        updateFooter();
    }

    /** 没有更多数据：停止加载并在底部提示 */
    public void pullNoMoreEvent() {
        loading = false;
        pullLoadEnable = false;
        // The footer keeps the no-more text until setPullLoadEnable(true) is called.
        noMore = true;
        updateFooter();
    }

    /** 子类在内容滚到最后一项时调用 */
    protected void loadMore() {
        // At most one load runs at a time, and none during a refresh. The footer switches to the
        // loading text before the listener is called.
        if (pullLoadEnable && !loading && !refreshing && listener != null) {
            loading = true;
            updateFooter();
            listener.load();
        }
    }

    private void updateFooter() {
        footerView.setVisibility(loading || noMore ? VISIBLE : GONE);
        // The text is set even while hidden, and loading takes priority over noMore.
        footerView.setText(loading ? "正在加载..." : "没有更多数据了");
    }

    private void setHeaderHeight(int height) {
        LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
        lp.height = height;
        headerView.setLayoutParams(lp);
        // The label shows the refreshing text first, then the release text once the height reaches
        // threshold, otherwise the pull text.
        headerView.setText(refreshing ? "正在刷新..." : height >= threshold ? "释放立即刷新" : "下拉刷新");
    }

    private boolean startPull(float dy) {
        // No new pull can start while a refresh or load is running.
        if (contentView == null || refreshing || loading) {
            return false;
        }
        // Positive dy is downward. A downward pull needs the content at its top, and an upward
        // pull needs it at its bottom. Each direction also needs its own feature or overscroll
        // enabled, and movement within the slop leaves mode at NONE.
        if (dy > touchSlop && !contentView.canScrollVertically(-1) && (pullRefreshEnable || overScrollEnable)) {
            mode = PULL_DOWN;
        } else if (dy < -touchSlop && !contentView.canScrollVertically(1) && (pullLoadEnable || overScrollEnable)) {
            mode = PULL_UP;
        }
        return mode != NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            mode = NONE;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mode == NONE) {
            // Returning true here takes the rest of the gesture from the content.
            return startPull(ev.getY() - startY);
        }
        return mode != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - startY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the down event, so later moves still reach this layout when no child took
                // the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A pull can also start here when no child consumed the events. Otherwise the move
                // is consumed and nothing moves.
                if (mode == NONE && !startPull(dy)) {
                    return true;
                }
                // Halving the finger travel gives drag resistance: 150px of finger travel moves
                // the header 75px. At density 3 the 180px threshold needs 360px of travel.
                int distance = (int) (dy / 2);
                if (mode == PULL_DOWN && pullRefreshEnable) {
                    setHeaderHeight(Math.max(0, distance));
                } else if (mode == PULL_DOWN) {
                    // With refresh off but overscroll on, the content itself slides down. An
                    // upward pull always slides it up, whether or not loading is enabled.
                    contentView.setTranslationY(Math.max(0, distance));
                } else {
                    contentView.setTranslationY(Math.min(0, distance));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The content always animates back to its resting place on release.
                contentView.animate().translationY(0).start();
                if (mode == PULL_DOWN && pullRefreshEnable) {
                    // The header height at release decides. Without a listener, the pull just
                    // collapses.
                    if (headerView.getLayoutParams().height >= threshold && listener != null) {
                        refreshing = true;
                        setHeaderHeight(threshold);
                        listener.refresh();
                    } else {
                        setHeaderHeight(0);
                    }
                } else if (mode == PULL_UP && -dy / 2 >= touchSlop) {
                    loadMore();
                }
                mode = NONE;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
