/*
 * Shows notes in a RecyclerView, one item_note_list row each, with search and multi-selection.
 * originalNotes holds every note; filteredNotes is what the rows show and starts as the same list,
 * and the NoteFilter from getFilter replaces it and refreshes the view. Each row's ViewHolder
 * sends taps and long presses to the NoteFragment behind listener: a tap opens the note, or passes
 * to the row's radio button while that is visible, and a long press outside search enters
 * selection mode and animates in the delete button.
 */
package com.seldemex.calculator_lock.ui.note.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.search.model.Bookmark;
import app.ui.note.listener.ShowDeleteButtonCallback;
import app.ui.note.adapter.listener.ItemSelectClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.App;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.note.NoteFragment;
import com.seldemex.calculator_lock.ui.note.NoteFragment.NoteAdapterCallback;

import app.common.StringUtils;
import app.common.text.format.DateFormatter;

import java.util.Date;
import java.util.List;

public class ListNoteAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Source list for NoteFilter; it is not changed by filtering.
     */
    public List<Bookmark> originalNotes;

    /**
     * Every position used by bind, count and the holders indexes this list.
     */
    public List<Bookmark> filteredNotes;

    /**
     * Each entry is compared with a row's adapter position to decide whether its radio button
     * starts checked.
     */
    public List<Integer> selectedIds;

    /**
     * Both note fields start as the same list object, so no copy is made.
     */
    public ListNoteAdapter(List<Bookmark> notes, List<Integer> selectedIds) {
        this.originalNotes = notes;
        this.filteredNotes = notes;
        this.selectedIds = selectedIds;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.item_note_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // The position indexes filteredNotes, matching getItemCount.
        Bookmark note = filteredNotes.get(position);
        if (note != null) {
            // selectMode is read on each bind, so changing it shows only after rows are rebound.
            h.containerSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            // An empty value is set too, so a recycled row keeps no other note's text.
            h.tvTitle.setText(note.title);
            h.tvContent.setText(note.content);

            // A note with updatedAt of 0 is dated by createdAt.
            long updatedAt = note.updatedAt == 0 ? note.createdAt : note.updatedAt;

            // Recent notes show a relative time, older ones a plain date
            Date noteDate = new Date(updatedAt);
            Date currentDate = new Date();
            // Milliseconds since the note's time; zero or negative, as for a future time, leaves
            // the text empty.
            long distance = currentDate.getTime() - noteDate.getTime();
            String timeDistance = "";
            if (distance > 0) {
                // 86,400,000 ms, cast to int before dividing, so the long division yields whole
                // days: 36 hours gives 1.
                float dayMilis = 1000 * 60 * 60 * 24;
                float daysDistance = distance / (int) dayMilis;
                // For example 45 days ago shows the date formatted as yyyy.MM.dd.
                if (daysDistance >= 30) {
                    timeDistance = DateFormatter.format(noteDate, "yyyy.MM.dd");
                } else {
                    if (daysDistance >= 2) {
                        // For example 3 days gives "3 " followed by the day-ago string.
                        timeDistance = (int) daysDistance + " " + App.getInstance().getString(R.string.lb_day_ago);
                    } else if (daysDistance > 0) {
                        // Exactly one whole day, that is 24 up to but not including 48 hours.
                        timeDistance = App.getInstance().getString(R.string.lb_yesterday);
                    } else {
                        float hourMilis = 1000 * 60 * 60;
                        // Under a day, whole hours again: 5 h 20 min gives 5.
                        float hoursDistance = distance / (int) hourMilis;
                        if (hoursDistance > 0) {
                            timeDistance = (int) hoursDistance + " " + App.getInstance().getString(R.string.lb_hour_ago);
                        } else {
                            float minuteMilis = 1000 * 60;
                            float minutesDistance = distance / (int) minuteMilis;
                            // Under one minute shows the just-finished string instead of "0 ...".
                            if (minutesDistance == 0) {
                                timeDistance = App.getInstance().getString(R.string.lb_just_finished);
                            } else {
                                timeDistance = (int) minutesDistance + " " + App.getInstance().getString(R.string.lb_minute_ago);
                            }
                        }
                    }
                }
            }

            h.tvTime.setText(timeDistance);

            h.rdSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            // Reset first because a recycled row may still be checked from another note.
            h.rdSelect.setChecked(false);
            for (Integer id : selectedIds) {
                // The Integer is unboxed and compared with the row's current adapter position.
                if (id == h.getAdapterPosition()) {
                    h.rdSelect.setChecked(true);
                    break;
                }
            }
        }
        // A fresh listener bound to this holder is set on every bind, even when the note is null.
        h.rdSelect.setOnClickListener(new ItemSelectClickListener(h));


    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so a search shrinks the row count.
        return filteredNotes.size();
    }

    public interface OnItemClickListener {
    }

    /**
     * Set from outside the adapter; while null, taps only reach the radio button and long presses
     * do nothing.
     */
    public OnItemClickListener listener;

    public boolean selectMode;



    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.rd_select)
        public RadioButton rdSelect;
        @BindView(R.id.container_select)
        public RelativeLayout containerSelect;
        /**
         * Gives code holding only the holder a path to the adapter that made it.
         */
        public final ListNoteAdapter adapter = ListNoteAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewHolder binding and wires its
            // click listeners.
            ButterKnife.bind(this, itemView);
        }

        void itemClick() {
            // isShown is true only when the radio and all its ancestors are visible, which
            // selectMode controls.
            if (rdSelect.isShown()) {
                rdSelect.callOnClick();
            } else if (listener != null) {
                // The position is read at tap time, so it reflects rows moved since binding.
                Bookmark note = filteredNotes.get(getAdapterPosition());
                // The note fragment's callback is the only listener implementation
                NoteAdapterCallback callback = (NoteAdapterCallback) listener;
                NoteFragment fragment = callback.fragment;
                fragment.openNote(note);
                // Opening a note from search results also leaves search mode.
                if (callback.fragment.mSearchViewComponent.isShown()) {
                    callback.fragment.setSearchMode(false);
                }
            }
        }

        boolean longClickItem() {
            if (listener != null) {
                Bookmark note = filteredNotes.get(getAdapterPosition());
                NoteAdapterCallback callback = (NoteAdapterCallback) listener;
                // Long presses are ignored while the search view is shown.
                if (!callback.fragment.mSearchViewComponent.isShown()) {
                    callback.fragment.setSelectionMode(true);
                    // The delete button zooms in over 300 ms, and ShowDeleteButtonCallback runs
                    // when the animation ends.
                    YoYo.with(Techniques.ZoomIn).duration(300L).onEnd(new ShowDeleteButtonCallback(callback))
                            .playOn(callback.fragment.mFloatButtonDelete);
                }
            }
            // Returned on every path, so the press is consumed even when nothing happened.
            return true;
        }

    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter working on this adapter's lists.
        return new NoteFilter(this);
    }
}
