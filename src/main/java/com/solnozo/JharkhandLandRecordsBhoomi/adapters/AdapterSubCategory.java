/*
 * Shows NewspaperList entries as rows of name and image. A tap opens ActivityPreview for that
 * entry and then tries to show the interstitial held by the current ActivityCategory. Each row's
 * values are read from the list at bind time. The ad appears only if that interstitial exists and
 * has finished loading.
 */
package com.solnozo.JharkhandLandRecordsBhoomi.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnozo.JharkhandLandRecordsBhoomi.R;
import com.solnozo.JharkhandLandRecordsBhoomi.activities.ActivityCategory;
import com.solnozo.JharkhandLandRecordsBhoomi.activities.ActivityPreview;
import com.solnozo.JharkhandLandRecordsBhoomi.modelclass.NewspaperList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AdapterSubCategory extends RecyclerView.Adapter<AdapterSubCategory.ViewHolder> {
    ArrayList<NewspaperList> newspaperLists;
    private Context context;
    LayoutInflater layoutInflater;


    public AdapterSubCategory(Context context, ArrayList<NewspaperList> newspaperLists) {
        this.context = context;
        this.newspaperLists = newspaperLists;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.sub_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getImage is passed to setImageResource, so each entry must hold a drawable resource id,
        // not a url.
        holder.text.setText(newspaperLists.get(position).getPapername());
        holder.imageView.setImageResource(newspaperLists.get(position).getImage());
        // Copied into final locals at bind time so the click listener sends this row's values.
        final String imageurls = newspaperLists.get(position).getNewspaperurl();
        final String papername = newspaperLists.get(position).getPapername();
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ActivityPreview.class);
                // Reuses an ActivityPreview already on top of the task instead of stacking a new
                // one, clearing activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // These keys name the extras handed to ActivityPreview.
                intent.putExtra("papername", papername);
                intent.putExtra("imageurls", imageurls);
                context.startActivity(intent);
                // The ad attempt comes after the launch request, whether or not the ad is ready.
                displayAdMob();
            }
        });
    }

    /**
     * Reads the interstitial through ActivityCategory.getInstance(). The null check covers an ad
     * that was never created, and isLoaded skips showing while a load is pending or has failed, so
     * a tap can open the preview with no ad.
     */
    public void displayAdMob() {

        if (ActivityCategory.getInstance().interstitialAdGoogle != null && ActivityCategory.getInstance().interstitialAdGoogle.isLoaded()) {
            ActivityCategory.getInstance().interstitialAdGoogle.show();
        }

    }

    @Override
    public int getItemCount() {
        return newspaperLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public RelativeLayout relativeLayout;
        public ImageView imageView;
        public CircleImageView circleImageView;

        /**
         * The ids tvname, rounded_image_view and rl must exist in sub_category_item, or the
         * matching fields stay null and binding fails.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tvname);
            imageView = itemView.findViewById(R.id.rounded_image_view);
            relativeLayout = itemView.findViewById(R.id.rl);

        }
    }

}
