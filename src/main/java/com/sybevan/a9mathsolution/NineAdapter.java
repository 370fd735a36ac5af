/*
 * Shows a list of title strings as cards and narrows them with a case-insensitive substring
 * search. The caller's list is kept as mData, which is displayed and changed in place. A private
 * copy, mDataAll, is the unfiltered source. The Filter builds a list of matches from mDataAll, and
 * publishResults replaces mData's contents and redraws. A tap on a card is passed to the
 * TitleClickListner with that holder's position.
 */
package com.sybevan.a9mathsolution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NineAdapter extends RecyclerView.Adapter<NineAdapter.ChapterViewHolder> implements Filterable {

    private Context mContext;
    /**
     * The same List object the activity passed in. publishResults clears and refills it, so the
     * caller sees the filtered contents too.
     */
    private List<String> mData;
    private List<String> mDataAll;
    private TitleClickListner clickListner;

    public NineAdapter(Context mContext, List<String> mData, TitleClickListner clickListner) {
        this.mContext = mContext;
        this.mData = mData;
        // A snapshot taken once here. Searches always run against this copy, not against the
        // shrinking mData.
        mDataAll = new ArrayList<>(mData);
        this.clickListner = clickListner;
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View layout = LayoutInflater.from(mContext).inflate(R.layout.pdf_item, parent, false);
        final ChapterViewHolder chapterViewHolder = new ChapterViewHolder(layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the view is created, so a
                // recycled holder reports the row it shows now.
                clickListner.onItemClick(layout, chapterViewHolder.getPosition());
            }
        });

        return chapterViewHolder;
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int position) {
        // Hyphens become spaces only in the displayed text. For example, "Chapter 2 - Polynomials"
        // shows as "Chapter 2   Polynomials", while mData keeps the original title used as a key.
        holder.tv_title.setText(mData.get(position).replace("-", " "));

        // Set Animation
        holder.container.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_scale_animation));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * A single Filter instance is shared by all getFilter calls.
     */
    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<String> filterList = new ArrayList<>();
            // An empty query copies every title back, so clearing the search box restores the full
            // list.
            if (constraint.toString().isEmpty()) {
                filterList.addAll(mDataAll);
            } else {

                for (String title : mDataAll) {
                    // Both sides are lowercased, so "CIRC" matches "Chapter 10 - Circles". The
                    // whole title is searched, so "chapter" or "-" matches every row.
                    if (title.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filterList.add(title);
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filterList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clearing and refilling the list, instead of assigning a new one, keeps the
            // activity's reference pointing at the displayed data.
            mData.clear();
            mData.addAll((Collection<? extends String>) results.values);
            notifyDataSetChanged();
        }
    };

    /**
     * Looks up the title text and the card container once for each inflated view.
     */
    public class ChapterViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        CardView container;

        public ChapterViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.container);
        }
    }
}
