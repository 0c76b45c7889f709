/*
 * RecyclerView adapter for a list of files and folders, whose first entry may be a parent-folder
 * row shown as "...". ViewHolder.bind draws each row: folders show a child count, while files show
 * a size and either a Glide thumbnail or a type icon. Rows whose path appears in checkedPaths show
 * a check mark instead of the icon. The adapter keeps the caller's list references as passed, and
 * each bind creates new click and long-click listener objects for the row.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

import app.file.model.FileItem;
import app.common.StringUtils;
import app.common.text.format.DateFormatter;
import app.vault.handlers.click.AllFileClickListener;
import app.vault.handlers.click.AllFileLongClickListener;
import app.vault.util.FileUtils;

import java.util.Date;
import java.util.List;

public class AllFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FileItem> folders;
    public ItemListener listener;
    public List<String> checkedPaths;
    /**
     * Taken from the parent in onCreateViewHolder; bind reads it for the parent-row text, which
     * works because holders are only created in that method.
     */
    public Context context;

    public AllFileAdapter(List<FileItem> folders, List<String> checkedPaths, ItemListener listener) {
        this.folders = folders;
        this.listener = listener;
        this.checkedPaths = checkedPaths;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = StringUtils.inflate(parent, R.layout.item_all_file_folder, parent, false);
        context = parent.getContext();
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final FileItem item = folders.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public int getFileCount() {
        if (folders.isEmpty()) return 0;
        // Example: five entries whose first is a parent row give 4, while a list without a parent
        // row gives its full size.
        return folders.get(0).isParent ? folders.size() - 1 : folders.size();
    }

    public void notifyAllChanged() {
        if (folders.isEmpty()) return;
        // Skips index 0 when it is the parent row, so only real entries are redrawn.
        int fromIndex = folders.get(0).isParent ? 1 : 0;
        for (int i = fromIndex; i < folders.size(); i++)
            notifyItemChanged(i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Exposes the enclosing adapter to the click listeners, which receive the holder.
         */
        public final AllFileAdapter adapter = AllFileAdapter.this;

        @BindView(R.id.im_icon)
        public ImageView imIcon;

        @BindView(R.id.im_checked)
        public CircleImageView imChecked;

        @BindView(R.id.tv_title)
        public TextView tvTitle;

        @BindView(R.id.tv_description)
        public TextView tvDescription;

        @BindView(R.id.im_next)
        public ImageView imNext;

        @BindView(R.id.tv_total)
        public TextView tvTotal;

        @BindView(R.id.ll_container)
        public View llContainer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(FileItem data) {
            if (data == null) {
                return;
            }
            if (!TextUtils.isEmpty(data.name)) {
                tvTitle.setText(data.name);
            }

            // A timestamp of 0 is treated as unknown and leaves the description as it was.
            if (data.lastModified != 0) {
                tvDescription.setText(DateFormatter.format(new Date(data.lastModified), "yyyy-MM-dd HH:mm:ss"));
            }
            if (data.isFolder) {
                tvTotal.setText(String.valueOf(data.childCount));
                imIcon.setImageResource(R.drawable.ic_all_folder);
                // A parent row replaces the date and name with fixed text and hides the arrow and
                // the count.
                if (data.isParent) {
                    tvDescription.setText(context.getString(R.string.parent_folder));
                    tvTitle.setText("...");
                    imNext.setVisibility(View.GONE);
                    tvTotal.setVisibility(View.GONE);
                } else {
                    imNext.setVisibility(View.VISIBLE);
                    tvTotal.setVisibility(View.VISIBLE);
                }
            } else {
                tvTotal.setVisibility(View.VISIBLE);
                imNext.setVisibility(View.GONE);
                tvTotal.setText(FileUtils.formatSize(data.size));
                // images and videos get a thumbnail, other files a type icon
                boolean homeItems = true;
                // Trace: "a/b.png" contains ".png", so the inner test is false, the negation true,
                // and homeItems becomes false, giving a Glide thumbnail. "doc.pdf" matches none of
                // the checks, so homeItems stays true and the row gets a type icon; an empty path
                // also keeps the icon.
                if (!(TextUtils.isEmpty(data.path) || !data.path.contains(".jpg") && !data.path.contains(".png") && !data.path.contains(".mp4") && !data.path.contains(".avi") && !data.path.contains(".flv") && !data.path.contains("wmv") && !data.path.contains(".mov"))) {
                    homeItems = false;
                }
                if (homeItems) {
                    imIcon.setImageResource(FileUtils.getFileIconRes(data.path));
                } else {
                    Glide.with(imIcon).load(data.path)
                            .into(imIcon);
                }
            }

            // Visibility is reset first because holders are recycled, so a row that was checked
            // earlier does not keep its check mark.
            imChecked.setVisibility(View.GONE);
            imIcon.setVisibility(View.VISIBLE);
            for (String path : checkedPaths) {
                if (path.equals(data.path)) {
                    // A matching parent row still ends the search but never shows the check.
                    if (!data.isParent) {
                        imChecked.setVisibility(View.VISIBLE);
                        imIcon.setVisibility(View.GONE);
                    }
                    break;
                }
            }

            // New listeners are made on each bind so they capture the current item.
            llContainer.setOnClickListener(new AllFileClickListener(this, data));
            llContainer.setOnLongClickListener(new AllFileLongClickListener(this, data));

        }
    }

    public interface ItemListener {
        void onItemClick(FileItem item, int position);
    }

}
