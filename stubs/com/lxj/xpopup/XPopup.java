// Stand-in for the XPopup library's builder entry point: small working replacement.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * Hands the anchor, offsets, position, shadow and destroy-on-dismiss options to the popup in
 * asCustom; position starts at Bottom here, while XPopup leaves it unset so that an attached popup
 * picks its side by the room it has.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean destroyOnDismiss;
        private int offsetX;
        private int offsetY;
        private PopupPosition position = PopupPosition.Bottom;
        private boolean hasShadowBg = true;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            destroyOnDismiss = destroy;
            return this;
        }

        public Builder offsetX(int x) {
            offsetX = x;
            return this;
        }

        public Builder offsetY(int y) {
            offsetY = y;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        public Builder hasShadowBg(boolean shadow) {
            hasShadowBg = shadow;
            return this;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.applyOptions(atView, offsetX, offsetY, position, hasShadowBg, destroyOnDismiss);
            return popup;
        }
    }
}
