/*
 * Toolbar search box that inflates its layout, binds the clear button, back button and text field,
 * and attaches a SearchTextWatcher built around this component. Both buttons go through click.
 * That method tells the registered SearchViewListener to close, and the clear button then also
 * empties the text.
 */
package com.seldemex.calculator_lock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldemex.calculator_lock.R;

import common.app.core.widget.SearchTextWatcher;

public class SearchViewComponent extends LinearLayout {

    @BindView(R.id.im_clean_search)
    public ImageView imCleanSearch;
    @BindView(R.id.edt_search)
    public EditText edtSearch;

    public SearchViewListener listener;

    public SearchViewComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toolbar_search,this);
        ButterKnife.bind(this,view);
        // Added only after binding, because edtSearch stays null until ButterKnife fills it.
        edtSearch.addTextChangedListener(new SearchTextWatcher(this));
    }

    public interface SearchViewListener{
        void onTextChanged(String text);
        void onClose();
    }

    public void setEdtSearch(String s){
        // Null is turned into an empty string, which clears the field.
        if(s == null)
            s = "";
        edtSearch.setText(s);
    }

    @OnClick({R.id.im_clean_search, R.id.im_back_search})
    public void click(View view){
        int id = view.getId();
        if(id == R.id.im_back_search){
            if(listener != null){
                listener.onClose();
            }
        }else if(id == R.id.im_clean_search){
            // The listener may be unset; in that case the clear branch still empties the text.
            if(listener != null){
                listener.onClose();
            }
            edtSearch.setText("");
        }
    }

    public void setSearchViewListener(SearchViewListener searchViewListener) {
        this.listener = searchViewListener;
    }
}
