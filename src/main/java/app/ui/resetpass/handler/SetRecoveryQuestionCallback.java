/*
 * Fills the recovery-question setup screen from a stored question: the predefined label by index,
 * replaced by non-empty custom text, and a non-empty saved answer in the answer field.
 */
package app.ui.resetpass.handler;

import android.text.TextUtils;

import app.search.model.SearchSuggestionGroup;

import com.seldemex.calculator_lock.ui.resetpass.SetRecoveryQuestionActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class SetRecoveryQuestionCallback implements Consumer<SearchSuggestionGroup> {
  public final SetRecoveryQuestionActivity activity;

  public SetRecoveryQuestionCallback(SetRecoveryQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(SearchSuggestionGroup question) {
    // question.question must be a valid index into questions; a non-empty custom question below
    // overrides this text.
    if (!TextUtils.isEmpty(activity.questions[question.question])) {
      // Example: index 2 with an empty customQuestion shows questions[2]; with a non-empty
      // customQuestion the label ends up showing the custom text.
      activity.tvQuestion.setText(activity.questions[question.question]);
    }
    if (!TextUtils.isEmpty(question.customQuestion)) {
      activity.tvQuestion.setText(question.customQuestion);
    }
    // An empty stored answer leaves whatever text is already in the answer field.
    if (!TextUtils.isEmpty(question.answer)) {
      activity.edtAnswer.setText(question.answer);
    }
  }
}
