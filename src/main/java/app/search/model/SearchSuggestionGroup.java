/*
 * Holds a question chosen by number, optional custom question text and the answer; id is 1 for
 * each new instance until changed.
 */
package app.search.model;

import java.io.Serializable;

public class SearchSuggestionGroup implements Serializable {
    public int question;
    public String answer;
    public String customQuestion;
    public int id = 1;

    public SearchSuggestionGroup(int question, String customQuestion, String answer) {
        this.question = question;
        this.answer = answer;
        this.customQuestion = customQuestion;
    }
}
