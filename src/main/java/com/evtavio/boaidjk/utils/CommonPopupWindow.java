/*
 * Wraps a PopupWindow that Builder configures once and that is then shown or dismissed. create
 * inflates the layout, applies size, animation, focus and outside-touch settings, stores the dim
 * level and lets the caller bind child views. Each show method lowers the host window's alpha to
 * that level, and the dismiss listener set in the constructor puts it back to 1.0. Dimming only
 * happens when the context is an Activity.
 */
package com.evtavio.boaidjk.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用弹出窗：Builder 填好布局、宽高、动画、背景暗度后 create()，再 showAtLocation / showAsDropDown。
 * 内部是一个 PopupWindow；背景暗度作用在宿主 Activity 的窗口上，显示时调暗，关闭时恢复。
 */
public class CommonPopupWindow {

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    /**
     * Host window alpha while the popup is shown; 1.0 leaves the window unchanged.
     */
    private float mBackGroundLevel = 1.0f;

    private CommonPopupWindow(Context context) {
        mContext = context;
        mPopupWindow = new PopupWindow(context);
        // Every dismissal path, including outside touches and the back key as well as dismiss(),
        // restores full alpha.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    /**
     * 测量未挂到窗口上的 View，之后可读 getMeasuredWidth / getMeasuredHeight
     */
    public static void measureWidthAndHeight(View view) {
        // An UNSPECIFIED spec lets the view take its own desired size, so a caller can read that
        // size before showing, for example to work out an offset for showAtLocation.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    public View getContentView() {
        return mPopupWindow.getContentView();
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        // The host window is dimmed after the popup is shown; with level 0.5f the window alpha
        // stays 0.5 until dismissal.
        setWindowAlpha(mBackGroundLevel);
    }

    public void showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
        setWindowAlpha(mBackGroundLevel);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    private void setWindowAlpha(float level) {
        // With any other context the popup still shows, but nothing is dimmed.
        if (mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = level;
            window.setAttributes(params);
        }
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * -1 means no style was set, so create keeps the PopupWindow's default animation.
         */
        private int animationStyle = -1;
        private float backGroundLevel = 1.0f;
        private boolean outsideTouchable = false;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * @param level 0.0f-1.0f，越小背景越暗
         */
        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow window = new CommonPopupWindow(context);
            PopupWindow popup = window.mPopupWindow;
            // Inflating with a null root ignores the layout root's own size attributes; the popup
            // size comes from width and height, both WRAP_CONTENT by default.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            popup.setContentView(view);
            popup.setWidth(width);
            popup.setHeight(height);
            if (animationStyle != -1) {
                popup.setAnimationStyle(animationStyle);
            }
            // Being focusable lets the popup take key input, so the back key dismisses it.
            popup.setFocusable(true);
            // The popup needs a background drawable to react to outside touches; a fully
            // transparent one leaves only the inflated layout visible.
            popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popup.setOutsideTouchable(outsideTouchable);
            window.mBackGroundLevel = backGroundLevel;
            if (listener != null) {
                // Runs before create returns, so click listeners are bound before the popup is
                // first shown.
                listener.getChildView(view, layoutResId);
            }
            return window;
        }
    }
}
