/*
 * A bottom-sheet dialog that either saves a chosen security question and typed answer together
 * with a caller-supplied password, or, in forget mode, checks a typed answer against the stored
 * one. Callers must set isForget (and password for setup) before the view is built, because
 * initView reads isForget to pick the title and the question shown. Both outcomes write or read
 * SPUtil preferences, dismiss, and then call back into HomeFragment through the listener, which
 * must be a HomeFragment.AnswerDialogCallback or the cast throws ClassCastException.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import avsd.iiqdk.qjab.R;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

import flc.ast.databinding.DialogSetAnswerBinding;
import flc.ast.fragment.HomeFragment;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class SetAnswerDialog extends BaseSmartDialog<DialogSetAnswerBinding> implements View.OnClickListener {

    private AnswerListener listener;
    /**
     * Password carried over from the keypad dialog; it is only persisted, under "myPassword", when
     * setup completes here.
     */
    public String password = "";
    public boolean isForget;
    private String[] answerArr;
    /**
     * Index into answerArr, kept in 0..2 by the wrap-around in onClick.
     */
    private int answerPos = 0;

    public SetAnswerDialog(@NonNull Context context) {
        super(context);
    }

    public interface AnswerListener {
    }

    public void setListener(AnswerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_answer;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }


    @Override
    public void initView(View view) {
        mDataBinding.ivAnswerChange.setOnClickListener(this);
        mDataBinding.rlAnswerComp.setOnClickListener(this);
        mDataBinding.tvAnswerCancel.setOnClickListener(this);

        answerArr = new String[]{StringUtils.getString(R.string.answer_problem1), StringUtils.getString(R.string.answer_problem2), StringUtils.getString(R.string.answer_problem3)};

        // In forget mode this preset text is replaced just below by the stored question, and the
        // change button is hidden so it cannot be altered.
        mDataBinding.tvAnswerProblem.setText(answerArr[answerPos]);
        if (isForget) {
            mDataBinding.tvAnswerTitle.setText(R.string.password_problem);
            mDataBinding.ivAnswerChange.setVisibility(View.GONE);

            String myProblem = SPUtil.getString(getContext(), "myProblem", "");
            mDataBinding.tvAnswerProblem.setText(myProblem);
        } else {
            mDataBinding.tvAnswerTitle.setText(R.string.set_answer);
            mDataBinding.ivAnswerChange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivAnswerChange) {
            // Cycles through the three questions: from 2 it becomes 3, which is reset to 0.
            answerPos++;
            if (answerPos == 3) {
                answerPos = 0;
            }
            mDataBinding.tvAnswerProblem.setText(answerArr[answerPos]);
        } else if (id == R.id.rlAnswerComp) {
            String myAnswer = mDataBinding.etAnswerText.getText().toString();
            if (isForget) {//忘记密码
                if (myAnswer.equals(SPUtil.getString(getContext(), "myAnswer", ""))) {
                    dismiss();
                    ((HomeFragment.AnswerDialogCallback) listener).homeFragment.passwordDialog(false, true);
                } else {
                    mDataBinding.etAnswerText.setText("");
                    ToastUtils.showShort(R.string.answer_input_error);
                }
            } else {//设置答案
                // Only setup mode rejects an empty answer; forget mode compares whatever was
                // typed.
                if (TextUtils.isEmpty(myAnswer)) {
                    ToastUtils.showShort(R.string.please_input_answer);
                    return;
                }
                // These four keys are the state read back later: "myPassword" by
                // SetPasswordDialog, "myProblem" and "myAnswer" by this dialog in forget mode.
                SPUtil.putBoolean(getContext(), "isHavePassword", true);
                SPUtil.putString(getContext(), "myPassword", password);
                SPUtil.putString(getContext(), "myProblem", answerArr[answerPos]);
                SPUtil.putString(getContext(), "myAnswer", myAnswer);

                // Dismisses before the callback so the next dialog opens after this one has
                // closed.
                dismiss();
                ((HomeFragment.AnswerDialogCallback) listener).homeFragment.passwordDialog(true, false);
            }
        } else if (id == R.id.tvAnswerCancel) {
            dismiss();
        }
    }
}
