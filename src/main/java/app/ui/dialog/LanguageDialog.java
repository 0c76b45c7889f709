package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.seldemex.calculator_lock.R;

import app.vault.util.FileUtils2;

public class LanguageDialog extends Dialog {
    public ArrayAdapter adapter;
    public TextView cancelButton;
    public LanguageSelectedListener listener;
    public TextView okButton;
    public ListView listView;
    public int selectedIndex;

    public interface LanguageSelectedListener {
    }

    public LanguageDialog(Context context, int i, LanguageSelectedListener languageSelectedListener) {
        super(context, i);
        this.listener = languageSelectedListener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is FEATURE_NO_TITLE. It must be requested before setContentView, or Android throws.
        requestWindowFeature(1);
        setContentView(R.layout.dialog_language);
        // A color of 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(true);
        this.cancelButton = (TextView) findViewById(R.id.tv_cancel);
        this.okButton = (TextView) findViewById(R.id.tv_ok);
        this.listView = (ListView) findViewById(R.id.rcv_data);
        String language = FileUtils2.getLanguage(getContext());
        int i = 0;
        // Finds the saved code in languageCodes. If none matches, selectedIndex keeps its default
        // 0 and the first row is checked.
        while (true) {
            final String[] strArr = FileUtils2.languageCodes;
            if (i < strArr.length) {
                if (language.equals(strArr[i])) {
                    this.selectedIndex = i;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        // languageNames must line up index for index with languageCodes, because OK looks up
        // languageCodes[selectedIndex].
        LanguageAdapter languageAdapter = new LanguageAdapter(this, getContext(), android.R.layout.simple_list_item_single_choice, FileUtils2.languageNames);
        this.adapter = languageAdapter;
        this.listView.setAdapter(languageAdapter);
        this.listView.setDividerHeight(0);
        // 1 is CHOICE_MODE_SINGLE, which allows only one checked row.
        this.listView.setChoiceMode(1);
        this.listView.setItemChecked(this.selectedIndex, true);
        this.listView.setOnItemClickListener(new LanguageItemClickListener(this));
        this.cancelButton.setOnClickListener(new DismissClickListener(this));
        this.okButton.setOnClickListener(new ConfirmClickListener(this));
    }
}
