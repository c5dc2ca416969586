/*
 * Shows a list of sections in a RecyclerView, one plain TextView per row, and hands a tapped row's
 * Section to the listener. onCreateViewHolder builds the bare TextView, onBindViewHolder fills it
 * with the section's name, restyles it through ToolApp.findViews and sets its click handler, and
 * getItemCount follows the list. The list is held by reference, so changes made to it later show
 * once the adapter is notified.
 */
package com.belrolin.love2.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrolin.love2.Object.Section;
import com.belrolin.love2.ToolApp;

import java.util.ArrayList;

public class AdapterSection extends RecyclerView.Adapter<AdapterSection.ViewHolder> {
    ArrayList<Section> mListSection;
    OnItemClickListener mItemClickListener;

    public AdapterSection(ArrayList<Section> mListSection) {
        this.mListSection = mListSection;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView txtName = new TextView(parent.getContext());
        // Padding is in pixels, 32 on every side.
        txtName.setPadding(32, 32, 32, 32);
        return new ViewHolder(txtName);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Section mSection = mListSection.get(position);
        // The cast holds because onCreateViewHolder makes every row a bare TextView.
        TextView txtName = (TextView) holder.itemView;
        txtName.setText(mSection.getName());
        ToolApp.findViews(txtName);
        // The handler is replaced on each bind, so a recycled row reports the section it now
        // shows; the listener field is read at tap time, so it may be set after binding.
        txtName.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(mSection);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListSection.size();
    }

    public void SetOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Section mSection);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
