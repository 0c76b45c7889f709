/*
 * Builds a settings-style row from an inflated layout. Attributes in the MenuItemInformation
 * styleable set its title, description, sub text and two icons, and decide whether the
 * subscription mark and the switch appear. The public setters change those parts later. Optional
 * text and icons are shown only when a value is given. Switch toggles go to a
 * MenuItemCheckedListener built around this row, which can reach actionListener.
 */
package com.seldemex.calculator_lock.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;

import common.app.core.widget.MenuItemCheckedListener;

public class MenuItemInformation extends LinearLayout {

    @BindView(R.id.im_icon)
    public ImageView imIcon;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_description)
    public TextView tvDescription;
    @BindView(R.id.tv_sub)
    public TextView tvSub;
    @BindView(R.id.im_subcription)
    public ImageView imSubcription;
    @BindView(R.id.sw_check)
    public SwitchCompat swCheck;
    @BindView(R.id.im_icon_sub)
    public ImageView imIconSub;

    public ActionListener actionListener;

    public MenuItemInformation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this row as the root attaches the children directly to it. Binding has to
        // come next, and init after that, because init writes to the bound views.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_menu_item_information,this);
        ButterKnife.bind(this,view);
        init(attrs);

    }

    private void init(AttributeSet attrs) {
        // The default style attribute and default style resource are both 0, so values come only
        // from the element's own attributes and the theme.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MenuItemInformation,
                0, 0);

        String title = a.getString(R.styleable.MenuItemInformation_inf_title);
        // When an attribute is absent, that view keeps its layout state; this holds for the title,
        // description, sub text and both icons.
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }

        String description = a.getString(R.styleable.MenuItemInformation_inf_description);
        if(!TextUtils.isEmpty(description)){
            tvDescription.setText(description);
            tvDescription.setVisibility(VISIBLE);
        }

        String sub = a.getString(R.styleable.MenuItemInformation_inf_text_sub);
        if(!TextUtils.isEmpty(sub)){
            tvSub.setText(sub);
            tvSub.setVisibility(VISIBLE);
        }

        Drawable icon = a.getDrawable(R.styleable.MenuItemInformation_inf_icon);
        if(icon != null){
            imIcon.setImageDrawable(icon);
            imIcon.setVisibility(VISIBLE);
        }

        Drawable iconSubMenu = a.getDrawable(R.styleable.MenuItemInformation_inf_icon_sub);
        if(iconSubMenu != null){
            imIconSub.setImageDrawable(iconSubMenu);
            imIconSub.setVisibility(VISIBLE);
        }

        // This defaults to true, so the subscription image is gone unless the attribute is set to
        // false. The switch works the other way: it is gone unless inf_switch is true.
        boolean hideSubscription = a.getBoolean(R.styleable.MenuItemInformation_inf_hide_subscription,true);
        imSubcription.setVisibility(hideSubscription ? View.GONE : View.VISIBLE);

        boolean needSwitch = a.getBoolean(R.styleable.MenuItemInformation_inf_switch,false);
        swCheck.setVisibility(needSwitch ? View.VISIBLE : View.GONE);
        swCheck.setOnCheckedChangeListener(new MenuItemCheckedListener(this));

    }

    /**
     * Null or empty input is ignored rather than clearing the text, so a description that is
     * already shown cannot be hidden through this method.
     */
    public void setDescription(String des){
        if(TextUtils.isEmpty(des)){
            return;
        }
        tvDescription.setText(des);
        tvDescription.setVisibility(VISIBLE);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setItemEnable(boolean enable) {
        setEnabled(enable);
        // A disabled row is drawn at 30% opacity. The switch is disabled separately because
        // disabling a LinearLayout does not disable its children.
        setAlpha(enable ? 1.0f : 0.3f);
        swCheck.setEnabled(enable);
    }

    public void setSwChecked(boolean isChecked){
        // A change made here is not passed on to the action listener; only the user's own
        // toggles reach it through the MenuItemCheckedListener attached in init().
        ActionListener listener = actionListener;
        actionListener = null;
        swCheck.setChecked(isChecked);
        actionListener = listener;
    }

    public void setIconSub(int resId){
        imIconSub.setImageResource(resId);
        imIconSub.setVisibility(VISIBLE);
    }

    public interface ActionListener {
        void onChecked(boolean isChecked);
    }

    /**
     * Uses the same rule as setDescription: null or empty input leaves the current sub text and
     * its visibility unchanged.
     */
    public void setTextSub(String d){
        if(TextUtils.isEmpty(d))
            return;
        tvSub.setText(d);
        tvSub.setVisibility(VISIBLE);
    }

}
