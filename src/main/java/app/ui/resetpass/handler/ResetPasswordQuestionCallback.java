package app.ui.resetpass.handler;

import android.text.TextUtils;

import app.search.model.SearchSuggestionGroup;

import com.seldemex.calculator_lock.ui.resetpass.ResetPasswordActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Fills the reset screen from a loaded question: the label text and the expected answer kept in
 * activity.recoveryAnswer.
 */
public final class ResetPasswordQuestionCallback implements Consumer<SearchSuggestionGroup> {
  public final ResetPasswordActivity activity;

  public ResetPasswordQuestionCallback(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(SearchSuggestionGroup question) {
    // question.question must be a valid index into questions, or this throws.
    if (!TextUtils.isEmpty(activity.questions[question.question])) {
      activity.tvQuestion.setText(activity.questions[question.question]);
    }
    // A custom question replaces the predefined one
    if (!TextUtils.isEmpty(question.customQuestion)) {
      activity.tvQuestion.setText(question.customQuestion);
    }
    // An empty answer keeps the previous activity.recoveryAnswer.
    if (!TextUtils.isEmpty(question.answer)) {
      activity.recoveryAnswer = question.answer;
    }
  }
}
