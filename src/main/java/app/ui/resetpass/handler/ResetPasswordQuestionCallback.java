package app.ui.resetpass.handler;

import android.text.TextUtils;

import app.search.model.SearchSuggestionGroup;

import com.seldemex.calculator_lock.ui.resetpass.ResetPasswordActivity;

import g.a.a.e.b_2;

/**
 * Fills the reset screen from a loaded question: the label text and the expected answer kept in
 * activity.answer.
 */
public final class ResetPasswordQuestionCallback implements b_2 {
  public final ResetPasswordActivity activity;

  public ResetPasswordQuestionCallback(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void d(Object value) {
    ResetPasswordActivity activity = this.activity;
    SearchSuggestionGroup question = (SearchSuggestionGroup) value;
    // questionIndex must be a valid index into questions, or this throws.
    if (!TextUtils.isEmpty(activity.questions[question.questionIndex])) {
      activity.tvQuestion.setText(activity.questions[question.questionIndex]);
    }
    // A custom question replaces the predefined one
    if (!TextUtils.isEmpty(question.customQuestion)) {
      activity.tvQuestion.setText(question.customQuestion);
    }
    // An empty answer keeps the previous activity.answer.
    if (!TextUtils.isEmpty(question.answer)) {
      activity.answer = question.answer;
    }
  }
}
