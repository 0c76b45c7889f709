package app.setting;

import android.text.TextUtils;

import app.search.model.SearchSuggestionGroup;

import com.seldemex.calculator_lock.ui.setting.RecoveryQuestionFragment;

import g.a.a.e.b_2;

/**
 * Prefills the settings recovery-question screen from a loaded question and its answer.
 */
public final class RecoveryQuestionFragmentCallback implements b_2 {
  public final RecoveryQuestionFragment fragment;

  public RecoveryQuestionFragmentCallback(RecoveryQuestionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void d(Object value) {
    RecoveryQuestionFragment fragment = this.fragment;
    SearchSuggestionGroup question = (SearchSuggestionGroup) value;
    // questionIndex must be a valid index into questions; a non-empty custom question overrides
    // this label.
    if (!TextUtils.isEmpty(fragment.questions[question.questionIndex])) {
      fragment.tvQuestion.setText(fragment.questions[question.questionIndex]);
    }
    if (!TextUtils.isEmpty(question.customQuestion)) {
      fragment.tvQuestion.setText(question.customQuestion);
    }
    // An empty answer leaves edtAnswer untouched.
    if (!TextUtils.isEmpty(question.answer)) {
      fragment.edtAnswer.setText(question.answer);
    }
  }
}
