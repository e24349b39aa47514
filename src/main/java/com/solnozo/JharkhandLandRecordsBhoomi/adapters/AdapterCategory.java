/*
 * Lists titles in a RecyclerView. A tap triggers the caller's ad hook and opens DetailsActivity
 * with the matching note, url and title. The three lists are parallel: one position indexes the
 * title, note and url of a single entry, and the row count comes from titlesList alone.
 */
package com.solnozo.JharkhandLandRecordsBhoomi.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnozo.JharkhandLandRecordsBhoomi.R;
import com.solnozo.JharkhandLandRecordsBhoomi.activities.DetailsActivity;
import com.solnozo.JharkhandLandRecordsBhoomi.utils.ShowAd;

import java.util.List;

public class AdapterCategory extends RecyclerView.Adapter<AdapterCategory.ViewHolder> {
    private List<String> notesList;
    private List<String> titlesList;
    private List<String> urlsList;
    private Context context;
    LayoutInflater layoutInflater;
    ShowAd showAd;
    /**
     * notesList and urlsList must hold at least as many entries as titlesList, or a tap on a later
     * row throws IndexOutOfBoundsException. The lists are stored by reference, not copied.
     */
    public AdapterCategory(Context context, List<String> titlesList, List<String> notesList, List<String> urlsList, ShowAd showAd) {
        this.context = context;
        this.titlesList = titlesList;
        this.notesList = notesList;
        this.urlsList = urlsList;
        layoutInflater = LayoutInflater.from(context);
        this.showAd = showAd;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.text.setText(titlesList.get(position));
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The ad hook runs before the details screen is launched.
                showAd.showAd();
                Intent intent = new Intent(context, DetailsActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a DetailsActivity already in the task and
                // clears the activities above it, instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // These keys are the ones DetailsActivity reads from its extras in onCreate.
                intent.putExtra("noteST", notesList.get(position));

                intent.putExtra("url", urlsList.get(position));
                intent.putExtra("title", titlesList.get(position));
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return titlesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv);
            relativeLayout = itemView.findViewById(R.id.R1);

        }
    }

}
