/*
 * Gives each screen a typed binding, a Context alias and one reusable progress dialog. Subclasses
 * supply the layout id and the two init steps, and override only the callbacks they need.
 */
package flc.ast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * The base of every screen: binds the layout that onCreate() names, then runs initView and
 * initData. Clicks and adapter item clicks registered with this land in the two callbacks.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener {

    /**
     * This is set inside the lifecycle onCreate, so subclass field initializers, which run
     * earlier, see null here.
     */
    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The no-argument onCreate() overload only supplies the layout id; it is not a lifecycle
        // call. That id must be one the binding mapper knows.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // initView runs before initData, so views get their listeners and adapters before any data
        // arrives.
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    protected void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void showDialog(String text) {
        // The dialog is built on first use and reused after that; later calls only change its
        // message. It can't be cancelled, so the user can't dismiss it while work is still
        // running.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(text);
        loadingDialog.show();
    }

    protected void dismissDialog() {
        // Does nothing if showDialog never ran.
        if (loadingDialog != null) loadingDialog.dismiss();
    }
}
