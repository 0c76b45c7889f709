/*
 * Shows a list of selfie image files as rows: each bound row loads its image with Glide and takes
 * a capture time and a PIN from the file name. The list passed to the constructor is kept and read
 * each time a row is bound. Clicking a row hands the holder and its file to SelfieOpenListener.
 */
package com.seldemex.calculator_lock.ui.setting.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.setting.selfie.SelfieOpenListener;
import app.common.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldemex.calculator_lock.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

public class SelfieAdapter extends RecyclerView.Adapter {

    public List<File> items;
    public ItemClickListener listener;

    public SelfieAdapter(List<File> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = StringUtils.inflate(viewGroup, R.layout.item_img_selfie, viewGroup, false);
        return new Viewholder(view);
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_selfie)
        public RoundedImageView imSelfie;
        @BindView(R.id.tv_pin)
        public TextView tvPin;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        public final SelfieAdapter adapter = SelfieAdapter.this;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            // Fills imSelfie, tvPin and tvTime, which onBindViewHolder uses without null checks.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        Viewholder holder = (Viewholder) viewHolder;
        File file = items.get(position);
        if (file != null) {
            Glide.with(holder.imSelfie).load(file.getPath()).into(holder.imSelfie);
            String name = file.getName();
            String time = "";
            // Every occurrence of ".jpg" and ".png" is removed, not only a suffix. For example,
            // "img_1700000000000_4321.png" becomes "img_1700000000000_4321", which splits into
            // three parts: parts[1] holds the millis and parts[2] holds "4321".
            String baseName = name.replace(".jpg", "").replace(".png", "");
            if (!TextUtils.isEmpty(baseName)) {
                // The file name carries the capture time and the entered PIN, separated by '_'
                String[] parts = baseName.split("_");
                if (parts.length > 1 && !TextUtils.isEmpty(parts[1])) {
                    try {
                        // A second field that is not a number throws here and is caught below, so
                        // setText is skipped for the time.
                        long millis = Long.parseLong(parts[1]);
                        try {
                            // DateFormat.format(Object) accepts the boxed Long as epoch millis and
                            // formats it in the device's default time zone.
                            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(millis);
                        } catch (Exception ignored) {
                        }
                        holder.tvTime.setText(time);
                    } catch (Exception ignored) {
                    }
                }
                // Without a third field the PIN view is emptied for this row.
                if (parts.length > 2 && !TextUtils.isEmpty(parts[2])) {
                    holder.tvPin.setText(holder.tvPin.getContext().getString(R.string.pin_incorrect, parts[2]));
                } else {
                    holder.tvPin.setText("");
                }
            }
            // The listener is set on every bind, so a recycled row opens the file it currently
            // shows.
            holder.itemView.setOnClickListener(new SelfieOpenListener(holder, file));
        }
    }

    @Override
    public int getItemCount() {
        // items must be non-null, because its size is read directly.
        return items.size();
    }

    public interface ItemClickListener {
    }
}
