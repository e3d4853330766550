// Stand-in for the XPopup library's popup base view, shown in a PopupWindow: small working replacement.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {
    protected View atView;
    protected int offsetX;
    protected int offsetY;
    protected PopupPosition popupPosition = PopupPosition.Bottom;
    protected boolean hasShadowBg;
    protected boolean destroyOnDismiss;
    private PopupWindow window;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    // Called by XPopup.Builder.asCustom.
    public void applyOptions(View atView, int offsetX, int offsetY, PopupPosition position,
                             boolean hasShadowBg, boolean destroyOnDismiss) {
        this.atView = atView;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.popupPosition = position == null ? PopupPosition.Bottom : position;
        this.hasShadowBg = hasShadowBg;
        this.destroyOnDismiss = destroyOnDismiss;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        // Without an anchor this stub returns without showing anything. XPopup itself still shows
        // popups that need no anchor, such as centred ones.
        if (atView == null || (window != null && window.isShowing())) return this;
        window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        // This stub draws no shadow backdrop even when hasShadowBg is true, unlike XPopup.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Every position drops down below the anchor.
        window.showAsDropDown(atView, offsetX, offsetY);
        return this;
    }

    public void dismiss() {
        if (window != null && window.isShowing()) window.dismiss();
    }
}
