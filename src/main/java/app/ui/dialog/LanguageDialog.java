/*
 * Dialog that lets the user pick the app language from a single-choice list. onCreate inflates the
 * layout, finds the saved language code in FileUtils.languageCodes and checks that row. It then
 * wires three listeners that share selectedIndex: row taps update it, Cancel dismisses, and OK
 * applies the code at that index. languageCodes and languageNames must line up by index, since the
 * list shows names while selectedIndex indexes codes.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.seldemex.calculator_lock.R;

import app.vault.util.FileUtils;

public class LanguageDialog extends Dialog {
    public ArrayAdapter adapter;
    public TextView cancelButton;
    public LanguageSelectedListener listener;
    public TextView okButton;
    public ListView listView;
    /**
     * Index into FileUtils.languageCodes; it stays 0 when the saved code is not found, so the
     * first row is then checked.
     */
    public int selectedIndex;

    public interface LanguageSelectedListener {
    }

    public LanguageDialog(Context context, int themeResId, LanguageSelectedListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // It must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_language);
        // Only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back press and outside taps close the dialog the same way Cancel does, without applying
        // anything.
        setCancelable(true);
        this.cancelButton = findViewById(R.id.tv_cancel);
        this.okButton = findViewById(R.id.tv_ok);
        this.listView = findViewById(R.id.rcv_data);
        // equals is called on this value, so getLanguage must not return null here.
        String language = FileUtils.getLanguage(getContext());
        // Linear scan for the first code equal to the saved one; with codes {"en","fr","de"} and
        // saved "fr", the loop stops with selectedIndex 1.
        int i = 0;
        while (true) {
            final String[] codes = FileUtils.languageCodes;
            if (i < codes.length) {
                if (language.equals(codes[i])) {
                    this.selectedIndex = i;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        LanguageAdapter languageAdapter = new LanguageAdapter(this, getContext(), android.R.layout.simple_list_item_single_choice, FileUtils.languageNames);
        this.adapter = languageAdapter;
        this.listView.setAdapter(languageAdapter);
        this.listView.setDividerHeight(0);
        // Only one row can be checked.
        this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        this.listView.setItemChecked(this.selectedIndex, true);
        this.listView.setOnItemClickListener(new LanguageItemClickListener(this));
        this.cancelButton.setOnClickListener(new DismissClickListener(this));
        this.okButton.setOnClickListener(new ConfirmClickListener(this));
    }
}
