package com.pritelin.spher_android;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid adapter over a list of websites: one cell per entry, with the name and icon shown and
 * clicks forwarded to an optional listener.
 */
public class GridRecyclerViewAdapter extends RecyclerView.Adapter<GridRecyclerViewAdapter.ViewHolder> {

    private ItemClickListener mClickListener;
    private LayoutInflater mInflater;

    /**
     * The list is kept as passed, not copied, so changes to it show up only after the adapter is
     * notified.
     */
    ArrayList<WebSiteListData> mWebSiteListDatas;

    // data is passed into the constructor
    public GridRecyclerViewAdapter(Context context, ArrayList<WebSiteListData> webSiteListDatas) {
        this.mInflater = LayoutInflater.from(context);
        this.mWebSiteListDatas = webSiteListDatas;
    }

    // inflates the cell layout from xml when needed
    @Override
    public GridRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the grid's layout params while leaving
        // RecyclerView to attach the view itself.
        View view = mInflater.inflate(R.layout.recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the imageview and textview in each cell
    @Override
    public void onBindViewHolder(GridRecyclerViewAdapter.ViewHolder holder, int position) {
        // Position indexes straight into the list, so it must be below getItemCount().
        holder.tv_websitename.setText(mWebSiteListDatas.get(position).webSiteName);
        holder.iv_websiteicon.setImageDrawable(mWebSiteListDatas.get(position).webSiteIcon);
    }

    // total number of cells
    @Override
    public int getItemCount() {
        return mWebSiteListDatas.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tv_websitename;
        public ImageView iv_websiteicon;
        public RelativeLayout rel_main;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_websiteicon = itemView.findViewById(R.id.iv_websiteicon);
            tv_websitename = itemView.findViewById(R.id.tv_websitename);
            rel_main = itemView.findViewById(R.id.rel_main);
            // Only rel_main listens, so the view handed to the listener is rel_main, not the whole
            // item view.
            rel_main.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so it follows any reordering since the cell was
            // bound.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    public WebSiteListData getItem(int id) {
        // id is the list index, the same value onItemClick receives as position.
        return mWebSiteListDatas.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
