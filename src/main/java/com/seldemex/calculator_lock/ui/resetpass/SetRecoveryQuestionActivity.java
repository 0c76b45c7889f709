package com.seldemex.calculator_lock.ui.resetpass;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.BaseActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.search.data.SearchEngineSource;
import app.search.model.SearchSuggestionGroup;
import app.ui.resetpass.handler.SetRecoveryQuestionAdLoadCallback;
import app.ui.resetpass.handler.SetRecoveryQuestionCallback;
import app.ui.resetpass.handler.SetRecoveryQuestionIdleRunnable;
import app.ui.resetpass.handler.SetRecoveryQuestionMenuListener;
import app.ui.resetpass.handler.SetRecoveryQuestionSuccessRunnable;

import java.util.Map;

public class SetRecoveryQuestionActivity extends BaseActivity {
    @BindView(R.id.tv_question)
    public TextView tvQuestion;
    @BindView(R.id.edt_answer)
    public MaterialEditText edtAnswer;
    @BindView(R.id.edt_custom_question)
    public MaterialEditText edtCustomQuestion;
    @BindView(R.id.tv_description2)
    public TextView tvDescription2;
    public SearchEngineSource recoveryRepository;
    public String[] questions;

    public d.a.a.c_2 progressDialog;

    public e.e.b.a.a.y.a_2 interstitialAd;

    /**
     * Loads an ad built from a default request using the admob_full string, and the outcome goes
     * to SetRecoveryQuestionAdLoadCallback.
     */
    public static void showInterstitialAd(SetRecoveryQuestionActivity setRecoveryQuestionActivity) {
         e.e.b.a.a.e_2.a_2 adRequestBuilder = new e.e.b.a.a.e_2.a_2();
         e.e.b.a.a.e_2 adRequest = new e.e.b.a.a.e_2(adRequestBuilder);

         e.e.b.a.a.y.a_2.a(setRecoveryQuestionActivity, setRecoveryQuestionActivity.getString(R.string.admob_full), adRequest, new SetRecoveryQuestionAdLoadCallback(setRecoveryQuestionActivity));
     }

    @Override
    public void registerScreenReceiver() {
        super.registerScreenReceiver();
        recoveryRepository = e.e.b.b.a_2.C();
        questions = getResources().getStringArray(R.array.arr_quest);
        // Defaults to the first question, so arr_quest must not be empty or this index fails.
        tvQuestion.setText(questions[0]);

        subscriptions.c(recoveryRepository
                .getEngines()
                .e(g.a.a.i.a_2.b)
                .a(g.a.a.a.a.b_2.a())
                .b(new SetRecoveryQuestionCallback(this),
                        Throwable::printStackTrace, new SetRecoveryQuestionIdleRunnable()));


    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_recovery_question;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();

        // The ad loads only inside this callback, after the status of every adapter has been
        // logged.
        b.v.a_2.o(this, new e.e.b.a.a.w.c_2() {
            @Override
            public void a(e.e.b.a.a.w.b_2 initializationStatus) {
                Map<String, e.e.b.a.a.w.a_2> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    e.e.b.a.a.w.a_2 status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(),
                            status.b()));
                }

                showInterstitialAd(SetRecoveryQuestionActivity.this);

              }
        });

        d.a.a.c_2.b_2 builder = new d.a.a.c_2.b_2(this);

        builder.d = 100;
        builder.b = -1;
        builder.e = "Please Wait...";
        builder.c = -12303292;

        progressDialog = new d.a.a.c_2(builder, null);

        // The description string holds HTML markup, so it is rendered through Html.fromHtml.
        tvDescription2.setText(Html.fromHtml(getString(R.string.recovery_question_description_2)));
    }

    @OnClick({R.id.im_menu, R.id.btn_ok})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.im_menu:
                PopupMenu popupMenu = new PopupMenu(this, tvQuestion);
                // Item IDs equal question indices; the custom entry uses -1, which never collides
                // with an index.
                for (int i = 0; i < questions.length; i++) {
                    popupMenu.getMenu().add(Menu.NONE, i, Menu.NONE, questions[i]);
                }
                popupMenu.getMenu().add(0, -1, Menu.NONE, getString(R.string.custom_question));
                popupMenu.setOnMenuItemClickListener(new SetRecoveryQuestionMenuListener(this));
                popupMenu.show();
                break;
            case R.id.btn_ok:
                // Only the answer is required; an empty custom question is not checked.
                if (TextUtils.isEmpty(edtAnswer.getText())) {
                    edtAnswer.setError(getString(R.string.enter_answer));
                } else {
                    // The custom text is read and saved even when a listed question is chosen.
                    String customQuestion = edtCustomQuestion.getText().toString();
                    // Falls back to 0 when the shown text matches no listed question.
                    int posisition = 0;
                    for (int i = 0; i < questions.length; i++) {
                        if (tvQuestion.getText().toString().equals(questions[i])) {
                            posisition = i;
                            break;
                        }
                    }
                    subscriptions.c(recoveryRepository.dao
                            .saveSuggestionGroup(new SearchSuggestionGroup(posisition,
                                    customQuestion, edtAnswer.getText().toString()))
                            .e(g.a.a.i.a_2.b)
                            .a(g.a.a.a.a.b_2.a())
                            .b(new SetRecoveryQuestionSuccessRunnable(this)));

                }


                break;

        }
    }


}
