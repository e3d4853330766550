/*
 * Runs the home tab, which has three entries: the privacy album, the public local album, and the
 * user's works. Taps on the three entry views are told apart by view id in onClickCallback. The
 * privacy entry opens the PIN dialog; its mode depends on whether the "isHavePassword" preference
 * is set. The local entry sets a static flag on PrivacyAlbumActivity before starting it. The two
 * nested callback classes give the PIN and security-question dialogs a reference back to this
 * fragment.
 */
package flc.ast.fragment;

import android.view.View;

import avsd.iiqdk.qjab.R;

import flc.ast.activity.MyWorkActivity;
import flc.ast.activity.PrivacyAlbumActivity;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.SetAnswerDialog;
import flc.ast.dialog.SetPasswordDialog;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

/**
 * The home tab: the privacy album behind its PIN, the local album and my works.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // The fragment itself is the click listener for all three entries. The ids checked in
        // onClickCallback are these views' ids.
        mDataBinding.privacyEntry.setOnClickListener(this);
        mDataBinding.localEntry.setOnClickListener(this);
        mDataBinding.workEntry.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvHomePrivacy) {
            // With no saved preference this passes false, so a first tap sets a new PIN. Once
            // "isHavePassword" is true, the dialog opens in entry mode. isForget is false because
            // this is not a reset.
            passwordDialog(SPUtil.getBoolean(mContext, "isHavePassword", false), false);
        } else if (id == R.id.tvHomeLocal) {
            // The flag is static and read by the started activity, so it has to be set before
            // startActivity.
            PrivacyAlbumActivity.isPublic = true;
            startActivity(PrivacyAlbumActivity.class);
        } else if (id == R.id.tvHomeWork) {
            startActivity(MyWorkActivity.class);
        }
    }

    /**
     * The PIN pad: entry mode when isSetPassword, else it sets a new PIN; isForget marks a reset.
     */
    public void passwordDialog(boolean isSetPassword, boolean isForget) {
        SetPasswordDialog dialog = new SetPasswordDialog(mContext);
        dialog.isSetPassword = isSetPassword;
        dialog.isForget = isForget;
        // The callback holds this fragment, so the dialog's listener calls can reach it after the
        // dialog is shown.
        dialog.setListener(new PasswordDialogCallback(this));
        dialog.show();
    }

    /**
     * The security question: asks the stored one when isForget, else sets one for password.
     */
    public void answerDialog(boolean isForget, String password) {
        SetAnswerDialog dialog = new SetAnswerDialog(mContext);
        dialog.isForget = isForget;
        dialog.password = password;
        dialog.setListener(new AnswerDialogCallback(this));
        dialog.show();
    }

    /**
     * Holds the fragment that opened the PIN dialog; passwordDialog hands an instance to
     * SetPasswordDialog.setListener.
     */
    public static class PasswordDialogCallback implements SetPasswordDialog.PasswordListener {
        public final HomeFragment homeFragment;

        PasswordDialogCallback(HomeFragment homeFragment) {
            this.homeFragment = homeFragment;
        }
    }

    /**
     * Holds the fragment for SetAnswerDialog; answerDialog installs an instance as the dialog's
     * listener.
     */
    public static class AnswerDialogCallback implements SetAnswerDialog.AnswerListener {
        public final HomeFragment homeFragment;

        AnswerDialogCallback(HomeFragment homeFragment) {
            this.homeFragment = homeFragment;
        }
    }
}
