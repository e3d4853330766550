/*
 * Shows a popup anchored to the album screen with two entries: album settings (toCategory) and
 * selection mode (toEdit). The owner passes an OnMenuClickListener through setListener. Each tap
 * dismisses the popup first and then calls the listener.
 */
package flc.ast.view;

import android.content.Context;

import androidx.annotation.NonNull;

import avsd.iiqdk.qjab.R;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * The album screen's edit menu: album settings, or selection mode.
 */
public class CustomAttachPopup extends AttachPopupView {

    private OnMenuClickListener listener;

    public CustomAttachPopup(@NonNull Context context) {
        super(context);
    }

    public void setListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_attach;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Calls the listener without a null check, so setListener must run before the user can tap
        // an entry.
        findViewById(R.id.tvPopupCategory).setOnClickListener(v -> {
            dismiss();
            listener.toCategory();
        });
        findViewById(R.id.tvPopupEdit).setOnClickListener(v -> {
            dismiss();
            listener.toEdit();
        });
    }

    public interface OnMenuClickListener {
        void toCategory();

        void toEdit();
    }
}
