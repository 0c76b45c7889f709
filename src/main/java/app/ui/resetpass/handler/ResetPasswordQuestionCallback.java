package app.ui.resetpass.handler;

import android.text.TextUtils;

import app.search.model.SearchSuggestionGroup;

import com.seldemex.calculator_lock.ui.resetpass.ResetPasswordActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Fills the reset screen from a loaded question: the label text and the expected answer kept in
 * activity.answer.
 */
public final class ResetPasswordQuestionCallback implements Consumer<Object> {
  public final ResetPasswordActivity activity;

  public ResetPasswordQuestionCallback(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object value) {
    ResetPasswordActivity activity = this.activity;
    SearchSuggestionGroup question = (SearchSuggestionGroup) value;
    // questionIndex must be a valid index into questions, or this throws.
    if (!TextUtils.isEmpty(activity.questions[question.id])) {
      activity.tvQuestion.setText(activity.questions[question.id]);
    }
    // A custom question replaces the predefined one
    if (!TextUtils.isEmpty(question.name)) {
      activity.tvQuestion.setText(question.name);
    }
    // An empty answer keeps the previous activity.answer.
    if (!TextUtils.isEmpty(question.iconUrl)) {
      activity.recoveryAnswer = question.iconUrl;
    }
  }
}
