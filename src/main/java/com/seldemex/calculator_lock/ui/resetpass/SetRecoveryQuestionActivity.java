/*
 * Screen for choosing a recovery question and answer. It shows the first question from arr_quest,
 * loads any stored question through SearchEngineSource, and on OK saves the chosen question index,
 * the custom question text and the answer through dao.insertQuestion. A popup menu lists the
 * array's questions by index plus a custom entry with id -1, handled by
 * SetRecoveryQuestionMenuListener. Toolbar setup also initializes the mobile ads SDK and then
 * loads an interstitial whose result goes to SetRecoveryQuestionAdLoadCallback. Rx work is tracked
 * in BaseActivity's subscriptions.
 */
package com.seldemex.calculator_lock.ui.resetpass;

import app.common.util.prefs.AppPrefs;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.graphics.Color;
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

import cc.cloudist.acplibrary.ACProgressFlower;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Map;

public class SetRecoveryQuestionActivity extends BaseActivity {
    @BindView(R.id.tv_question)
    public TextView tvQuestion;
    @BindView(R.id.edt_answer)
    public MaterialEditText edtAnswer;
    @BindView(R.id.edt_custom_question)
    public MaterialEditText edtCustomQuestion;
    @BindView(R.id.tv_description_2)
    public TextView tvDescription2;
    public SearchEngineSource recoveryRepository;
    public String[] questions;

    public ACProgressFlower progressDialog;

    public InterstitialAd interstitialAd;

    /**
     * Builds a default ad request and loads an interstitial for the unit id in the admob_full
     * string; the loaded ad or the failure is delivered to SetRecoveryQuestionAdLoadCallback,
     * which receives the activity.
     */
    public static void showInterstitialAd(SetRecoveryQuestionActivity activity) {
         AdRequest adRequest = new AdRequest.Builder().build();

         InterstitialAd.load(activity, activity.getString(R.string.admob_full), adRequest, new SetRecoveryQuestionAdLoadCallback(activity));
     }

    @Override
    public void registerScreenReceiver() {
        super.registerScreenReceiver();
        recoveryRepository = AppPrefs.getSearchEngineSource();
        questions = getResources().getStringArray(R.array.arr_quest);
        // Shows questions[0] as the default until the stored question arrives, so arr_quest must
        // have at least one entry.
        tvQuestion.setText(questions[0]);

        // The stored question is read on the io scheduler and handled on the main thread by
        // SetRecoveryQuestionCallback; errors are printed, and SetRecoveryQuestionIdleRunnable
        // runs on completion.
        subscriptions.add(recoveryRepository
                .getQuestion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SetRecoveryQuestionCallback(this),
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

        // The ad load waits for SDK initialization to finish and runs in this callback, after each
        // adapter's status is logged.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(),
                            status.getLatency()));
                }

                showInterstitialAd(SetRecoveryQuestionActivity.this);

              }
        });

        ACProgressFlower.Builder builder = new ACProgressFlower.Builder(this);

        builder.direction(100);
        builder.themeColor(Color.WHITE);
        builder.text("Please Wait...");
        builder.fadeColor(Color.DKGRAY);

        // Built here but not shown in this class.
        progressDialog = builder.build();

        tvDescription2.setText(Html.fromHtml(getString(R.string.recovery_question_description_2)));
    }

    @OnClick({R.id.im_menu, R.id.btn_ok})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.im_menu:
                PopupMenu popupMenu = new PopupMenu(this, tvQuestion);
                // Item ids equal array indices, so the menu listener can map an id straight to
                // questions[id].
                for (int i = 0; i < questions.length; i++) {
                    popupMenu.getMenu().add(Menu.NONE, i, Menu.NONE, questions[i]);
                }
                // The custom question entry uses id -1, which no array index can take.
                popupMenu.getMenu().add(0, -1, Menu.NONE, getString(R.string.custom_question));
                popupMenu.setOnMenuItemClickListener(new SetRecoveryQuestionMenuListener(this));
                popupMenu.show();
                break;
            case R.id.btn_ok:
                if (TextUtils.isEmpty(edtAnswer.getText())) {
                    edtAnswer.setError(getString(R.string.enter_answer));
                } else {
                    String customQuestion = edtCustomQuestion.getText().toString();
                    int position = 0;
                    // Finds the index of the displayed question; if the text matches no array
                    // entry, such as a custom question, position stays 0.
                    for (int i = 0; i < questions.length; i++) {
                        if (tvQuestion.getText().toString().equals(questions[i])) {
                            position = i;
                            break;
                        }
                    }
                    // Saves the index, custom question text and untrimmed answer on the io
                    // scheduler; with questions of length 3 and the text equal to questions[2],
                    // position is 2. SetRecoveryQuestionSuccessRunnable runs on completion.
                    subscriptions.add(recoveryRepository.dao
                            .insertQuestion(new SearchSuggestionGroup(position,
                                    customQuestion, edtAnswer.getText().toString()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SetRecoveryQuestionSuccessRunnable(this)));

                }


                break;

        }
    }


}
