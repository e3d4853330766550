/*
 * A bottom-sheet six-digit keypad with two modes chosen by isSetPassword. In entry mode, the six
 * digits are compared with the stored "myPassword", and a match opens PrivacyAlbumActivity. In
 * setup mode, the code is typed twice and, when both match, is passed to HomeFragment's answer
 * dialog. Each tap goes through onClick to clickNum, which appends the digit after 100 ms.
 * showPassword then lights one dot, and on the sixth it waits 500 ms before calling inputAgain or
 * isInputRight. The fields password, inputPos, isInput, isAgain and againPassword are shared
 * across these delayed callbacks. The listener must be a HomeFragment.PasswordDialogCallback,
 * since it is cast to that type.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import avsd.iiqdk.qjab.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.PrivacyAlbumActivity;
import flc.ast.databinding.DialogSetPasswordBinding;
import flc.ast.fragment.HomeFragment;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class SetPasswordDialog extends BaseSmartDialog<DialogSetPasswordBinding> implements View.OnClickListener {

    private PasswordListener listener;
    /**
     * Digits typed so far; its length tracks inputPos, from 0 to 6.
     */
    private String password = "";
    /**
     * Count of digits entered, which also selects the dot showPassword lights; it is reset to 0
     * after each six-digit attempt.
     */
    private int inputPos = 0;
    /**
     * True means verify an existing password; false means create a new one. It is read at build
     * time, by notifyDataChange, and after the sixth digit.
     */
    public boolean isSetPassword = false;
    /**
     * Holds the first entry in setup mode while the confirmation is typed.
     */
    private String againPassword = "";
    /**
     * Lock that drops taps while a delayed digit append or the wrong-password display is still
     * pending.
     */
    private boolean isInput = false;
    /**
     * False during the first setup entry and true during the confirmation entry.
     */
    private boolean isAgain = false;
    /**
     * When true, a confirmed setup also saves the password immediately and switches this instance
     * to entry mode.
     */
    public boolean isForget = false;

    public SetPasswordDialog(@NonNull Context context) {
        super(context);
    }

    public interface PasswordListener {
    }

    public void setListener(PasswordListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_password;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }


    @Override
    public void initView(View view) {
        mDataBinding.tvPasswordCancel.setOnClickListener(this);
        mDataBinding.tvPasswordClear.setOnClickListener(this);
        mDataBinding.tvPasswordForget.setOnClickListener(this);
        mDataBinding.rlNum0.setOnClickListener(this);
        mDataBinding.rlNum1.setOnClickListener(this);
        mDataBinding.rlNum2.setOnClickListener(this);
        mDataBinding.rlNum3.setOnClickListener(this);
        mDataBinding.rlNum4.setOnClickListener(this);
        mDataBinding.rlNum5.setOnClickListener(this);
        mDataBinding.rlNum6.setOnClickListener(this);
        mDataBinding.rlNum7.setOnClickListener(this);
        mDataBinding.rlNum8.setOnClickListener(this);
        mDataBinding.rlNum9.setOnClickListener(this);

        // Entry mode offers "forget" but no cancel button; setup mode offers cancel but no
        // "forget".
        mDataBinding.tvPasswordForget.setVisibility(isSetPassword ? View.VISIBLE : View.GONE);
        mDataBinding.tvPasswordCancel.setVisibility(isSetPassword ? View.GONE : View.VISIBLE);
        if (isSetPassword) {
            mDataBinding.tvPasswordTitle.setText(R.string.input_password);
        } else {
            mDataBinding.tvPasswordTitle.setText(R.string.set_password);
        }
    }

    /**
     * Repeats initView's mode-dependent setup so an already built dialog can be switched after the
     * caller changes isSetPassword.
     */
    public void notifyDataChange() {
        mDataBinding.tvPasswordForget.setVisibility(isSetPassword ? View.VISIBLE : View.GONE);
        mDataBinding.tvPasswordCancel.setVisibility(isSetPassword ? View.GONE : View.VISIBLE);
        if (isSetPassword) {
            mDataBinding.tvPasswordTitle.setText(R.string.input_password);
        } else {
            mDataBinding.tvPasswordTitle.setText(R.string.set_password);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rlNum1) {
            clickNum(mDataBinding.ivNum1, "1");
        } else if (id == R.id.rlNum2) {
            clickNum(mDataBinding.ivNum2, "2");
        } else if (id == R.id.rlNum3) {
            clickNum(mDataBinding.ivNum3, "3");
        } else if (id == R.id.rlNum4) {
            clickNum(mDataBinding.ivNum4, "4");
        } else if (id == R.id.rlNum5) {
            clickNum(mDataBinding.ivNum5, "5");
        } else if (id == R.id.rlNum6) {
            clickNum(mDataBinding.ivNum6, "6");
        } else if (id == R.id.rlNum7) {
            clickNum(mDataBinding.ivNum7, "7");
        } else if (id == R.id.rlNum8) {
            clickNum(mDataBinding.ivNum8, "8");
        } else if (id == R.id.rlNum9) {
            clickNum(mDataBinding.ivNum9, "9");
        } else if (id == R.id.rlNum0) {
            clickNum(mDataBinding.ivNum0, "0");
        } else if (id == R.id.tvPasswordCancel) {
            dismiss();
        } else if (id == R.id.tvPasswordForget) {
            // Hands off to HomeFragment's answer dialog in forget mode, passing an empty password.
            dismiss();
            ((HomeFragment.PasswordDialogCallback) listener).homeFragment.answerDialog(true, "");
        } else if (id == R.id.tvPasswordClear) {
            // Clearing resets the buffer and the dots but not isAgain, so during confirmation it
            // restarts only the second entry.
            mDataBinding.tvPasswordTip.setTextColor(Color.parseColor("#000000"));
            mDataBinding.viewPassword1.setBackgroundResource(R.drawable.shape_password_off);
            mDataBinding.viewPassword2.setBackgroundResource(R.drawable.shape_password_off);
            mDataBinding.viewPassword3.setBackgroundResource(R.drawable.shape_password_off);
            mDataBinding.viewPassword4.setBackgroundResource(R.drawable.shape_password_off);
            mDataBinding.viewPassword5.setBackgroundResource(R.drawable.shape_password_off);
            mDataBinding.viewPassword6.setBackgroundResource(R.drawable.shape_password_off);
            password = "";
            inputPos = 0;
        }
    }

    private void clickNum(ImageView imageView, String num) {
        // Ignores taps while an earlier digit's 100 ms delay or the 500 ms error display is
        // pending, so fast double taps add one digit.
        if (isInput) {
            return;
        }
        // Stops at six digits; the sixth-digit handling later resets inputPos to 0.
        if (inputPos == 6) {
            return;
        }
        isInput = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with password "12", tapping 3 gives "123" and inputPos 3, and
                // showPassword lights the third dot.
                password = password + num;
                inputPos++;
                showPassword();
                isInput = false;
            }
        }, 100);
    }

    /**
     * Runs after the sixth digit in setup mode: the first pass stores the entry and asks for it
     * again, and the second pass compares the two.
     */
    private void inputAgain() {
        mDataBinding.viewPassword1.setBackgroundResource(R.drawable.shape_password_off);
        mDataBinding.viewPassword2.setBackgroundResource(R.drawable.shape_password_off);
        mDataBinding.viewPassword3.setBackgroundResource(R.drawable.shape_password_off);
        mDataBinding.viewPassword4.setBackgroundResource(R.drawable.shape_password_off);
        mDataBinding.viewPassword5.setBackgroundResource(R.drawable.shape_password_off);
        mDataBinding.viewPassword6.setBackgroundResource(R.drawable.shape_password_off);
        if (isAgain) {
            if (password.equals(againPassword)) {//密码相同
                // In forget mode the new password is saved here directly and the flags flip, so
                // reopening this instance asks for the password.
                if (isForget) {
                    isForget = false;
                    isSetPassword = true;
                    SPUtil.putString(getContext(), "myPassword", password);
                    dismiss();
                    ((HomeFragment.PasswordDialogCallback) listener).homeFragment.answerDialog(false, password);
                } else {
                    dismiss();
                    ((HomeFragment.PasswordDialogCallback) listener).homeFragment.answerDialog(false, password);
                }
            } else {//密码不同
                // On a mismatch isAgain is cleared below, so the user must type both entries again
                // from the start.
                ToastUtils.showShort(R.string.the_passwords_entered_twice_are_inconsistent);
                mDataBinding.tvPasswordTip.setText(R.string.please_input_password);
                inputPos = 0;
                password = "";
            }
            againPassword = "";
            isAgain = false;
        } else {
            // Example: a first entry of "123456" is kept in againPassword, and the buffer is
            // emptied for the confirmation.
            againPassword = password;
            inputPos = 0;
            password = "";
            mDataBinding.tvPasswordTip.setText(R.string.please_again_input_password);
            isAgain = true;
        }
    }

    private void isInputRight() {
        // Compares against the stored password, defaulting to an empty string when none is saved.
        String myPassword = SPUtil.getString(getContext(), "myPassword", "");
        if (password.equals(myPassword)) {
            dismiss();
            // Sets the static isPublic flag before launching the album activity.
            PrivacyAlbumActivity.isPublic = false;
            ActivityUtils.startActivity(PrivacyAlbumActivity.class);
        } else {
            // Freezes the keypad while the error dots show; the delayed reset below releases the
            // lock after 500 ms.
            isInput = true;
            mDataBinding.tvPasswordTip.setText(R.string.password_error);
            mDataBinding.viewPassword1.setBackgroundResource(R.drawable.shape_password_error);
            mDataBinding.viewPassword2.setBackgroundResource(R.drawable.shape_password_error);
            mDataBinding.viewPassword3.setBackgroundResource(R.drawable.shape_password_error);
            mDataBinding.viewPassword4.setBackgroundResource(R.drawable.shape_password_error);
            mDataBinding.viewPassword5.setBackgroundResource(R.drawable.shape_password_error);
            mDataBinding.viewPassword6.setBackgroundResource(R.drawable.shape_password_error);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.tvPasswordTip.setText(R.string.please_input_password);
                    mDataBinding.tvPasswordTip.setTextColor(Color.parseColor("#801B1B1B"));
                    mDataBinding.viewPassword1.setBackgroundResource(R.drawable.shape_password_off);
                    mDataBinding.viewPassword2.setBackgroundResource(R.drawable.shape_password_off);
                    mDataBinding.viewPassword3.setBackgroundResource(R.drawable.shape_password_off);
                    mDataBinding.viewPassword4.setBackgroundResource(R.drawable.shape_password_off);
                    mDataBinding.viewPassword5.setBackgroundResource(R.drawable.shape_password_off);
                    mDataBinding.viewPassword6.setBackgroundResource(R.drawable.shape_password_off);

                    password = "";
                    inputPos = 0;
                    isInput = false;
                }
            }, 500);
        }
    }

    private void showPassword() {
        // Lights only the dot for the newest digit; earlier dots stay lit from previous calls.
        switch (inputPos) {
            case 1:
                mDataBinding.viewPassword1.setBackgroundResource(R.drawable.shape_password_on);
                break;
            case 2:
                mDataBinding.viewPassword2.setBackgroundResource(R.drawable.shape_password_on);
                break;
            case 3:
                mDataBinding.viewPassword3.setBackgroundResource(R.drawable.shape_password_on);
                break;
            case 4:
                mDataBinding.viewPassword4.setBackgroundResource(R.drawable.shape_password_on);
                break;
            case 5:
                mDataBinding.viewPassword5.setBackgroundResource(R.drawable.shape_password_on);
                break;
            case 6:
                mDataBinding.viewPassword6.setBackgroundResource(R.drawable.shape_password_on);
                // Waits 500 ms so the sixth dot is visible before the entry is checked or
                // compared.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isSetPassword) {
                            inputAgain();
                        } else {
                            isInputRight();
                        }
                    }
                }, 500);
                break;
            default:
                break;
        }
    }
}
