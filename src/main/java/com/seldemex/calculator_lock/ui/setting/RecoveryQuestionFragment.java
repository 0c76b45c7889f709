/*
 * Lets the user store a password recovery question and answer through the repository returned by
 * AppPrefs.getSearchEngineSource(). The user picks a preset from R.array.arr_quest or a custom
 * question, then types an answer. initViews must run before initListeners, which reads the stored
 * question through repository. initListeners also fills questions, which click depends on. Loaded
 * and saved results are passed to helper objects that receive this fragment.
 */
package com.seldemex.calculator_lock.ui.setting;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldemex.calculator_lock.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.search.model.SearchSuggestionGroup;
import app.search.data.SearchEngineSource;
import app.ui.base.BaseFragment;
import app.setting.RecoveryQuestionFragmentCallback;
import app.setting.RecoveryQuestionFragmentMenuListener;
import app.setting.RecoveryQuestionFragmentSuccessRunnable;
import app.setting.RecoveryQuestionTask;

import app.common.util.prefs.AppPrefs;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RecoveryQuestionFragment extends BaseFragment {
    /**
     * Position in questions that is shown before any stored question is loaded.
     */
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.tv_question)
    public TextView tvQuestion;

    @BindView(R.id.tv_description_2)
    public TextView tvDescription2;

    @BindView(R.id.edt_answer)
    public MaterialEditText edtAnswer;

    @BindView(R.id.edt_custom_question)
    public MaterialEditText edtCustomQuestion;

    /**
     * Filled in initListeners; its order sets the ids of the popup entries and the index saved
     * with the answer.
     */
    public String[] questions;

    public SearchEngineSource repository;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recovery_question;
    }

    @Override
    public void initData() {
        showTitleWithProgress(getResources().getString(R.string.password_recovery_question));
        tvDescription2.setText(Html.fromHtml(getString(R.string.recovery_question_description_2)));
    }

    @Override
    public void initViews() {
        repository = AppPrefs.getSearchEngineSource();
    }

    @Override
    public void initListeners() {
        questions = getResources().getStringArray(R.array.arr_quest);
        // Shows the first preset at once. The three subscribe handlers take a loaded value (passed
        // to RecoveryQuestionFragmentCallback on the main thread), an error (only printed) and
        // completion without a value.
        tvQuestion.setText(questions[DEFAULT_INDEX]);

        // load setting question into view
        presenter.add(repository.getQuestion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new RecoveryQuestionFragmentCallback(this),
                        Throwable::printStackTrace,
                        RecoveryQuestionTask.INSTANCE)
        );
    }

    @OnClick({R.id.btn_ok, R.id.im_menu})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.im_menu:
                // Popup item ids equal positions in questions, so an id maps back to
                // questions[id]. The custom question entry uses -1, which no preset position can
                // take.
                PopupMenu popupMenu = new PopupMenu(getContext(), tvQuestion);
                for (int i = 0; i < questions.length; i++) {
                    popupMenu.getMenu().add(0, i, 0, questions[i]);
                }
                popupMenu.getMenu().add(0, -1, 0, getString(R.string.custom_question));
                popupMenu.setOnMenuItemClickListener(new RecoveryQuestionFragmentMenuListener(this));
                popupMenu.show();
                break;
            case R.id.btn_ok:
                // require an answer
                if (!TextUtils.isEmpty(edtAnswer.getText())) {
                    // get custom question
                    String question = edtCustomQuestion.getText().toString();
                    // If the label matches no preset, the index stays 0: with presets A, B, C,
                    // label B gives 1 and any other label gives 0. The custom question text is
                    // saved whatever was picked, even when empty.
                    int questionsIndex = 0;
                    for (int i = 0; i < questions.length; i++) {
                        if (tvQuestion.getText().toString().equals(questions[i])) {
                            questionsIndex = i;
                            break;
                        }
                    }
                    // save the question and answer
                    presenter.add(repository.dao
                            .insertQuestion(new SearchSuggestionGroup(questionsIndex, question, edtAnswer.getText().toString()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RecoveryQuestionFragmentSuccessRunnable(this))
                    );
                } else {
                    // An empty answer is never saved; the error appears on the field instead.
                    edtAnswer.setError(getString(R.string.enter_answer));
                }
                break;
        }
    }
}
