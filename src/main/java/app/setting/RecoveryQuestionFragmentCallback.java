package app.setting;

import android.text.TextUtils;
import android.view.View;

import app.search.model.SearchSuggestionGroup;

import com.seldemex.calculator_lock.ui.setting.RecoveryQuestionFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Prefills the settings recovery-question screen from a loaded question and its answer.
 */
public final class RecoveryQuestionFragmentCallback implements Consumer<SearchSuggestionGroup> {
  public final RecoveryQuestionFragment fragment;

  public RecoveryQuestionFragmentCallback(RecoveryQuestionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(SearchSuggestionGroup question) {
    // question.question must be a valid index into questions; a non-empty custom question overrides
    // this label.
    if (!TextUtils.isEmpty(fragment.questions[question.question])) {
      fragment.tvQuestion.setText(fragment.questions[question.question]);
    }
    if (!TextUtils.isEmpty(question.customQuestion)) {
      fragment.tvQuestion.setText(question.customQuestion);
      // The custom text is also put back in its field, so saving again keeps it.
      fragment.edtCustomQuestion.setText(question.customQuestion);
      fragment.edtCustomQuestion.setVisibility(View.VISIBLE);
    }
    // An empty answer leaves edtAnswer untouched.
    if (!TextUtils.isEmpty(question.answer)) {
      fragment.edtAnswer.setText(question.answer);
    }
  }
}
