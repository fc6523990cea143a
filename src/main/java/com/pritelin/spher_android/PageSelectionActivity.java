/*
 * Shows a three-column grid of websites built from resource arrays and hands the tapped one back
 * to the caller. onCreate sets up the toolbar with an Up button, fills the adapter from
 * getWebsiteList and registers this activity as its click listener. A tap puts the site's name and
 * link into an Intent under "websitename" and "websitelink", sets RESULT_OK and finishes, while Up
 * finishes without setting a result.
 */
package com.pritelin.spher_android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

public class PageSelectionActivity extends AppCompatActivity implements GridRecyclerViewAdapter.ItemClickListener {
    GridRecyclerViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_selection_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        RecyclerView recyclerView = findViewById(R.id.rvGridview);
        int numberOfColumns = 3;
        recyclerView.setLayoutManager(new GridLayoutManager(this, numberOfColumns));
        adapter = new GridRecyclerViewAdapter(this, getWebsiteList());
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    public ArrayList<WebSiteListData> getWebsiteList() {
        ArrayList<WebSiteListData> webSiteListDatas = new ArrayList<>();
        String[] arrayWebsitename = getResources().getStringArray(R.array.arrayWebsitename);
        String[] arrayWebsiteURL = getResources().getStringArray(R.array.arrayWebsiteURL);
        TypedArray arrayWebsiteicons = getResources().obtainTypedArray(R.array.arrayWebsiteIcons);
        WebSiteListData webSiteListData;
        // The loop is bounded by the names array, so the URL and icon arrays must hold at least as
        // many entries in the same order, since entry i of each forms one site.
        for (int i = 0; i < arrayWebsitename.length; i++) {
            webSiteListData = new WebSiteListData();
            webSiteListData.webSiteName = arrayWebsitename[i];
            webSiteListData.webSiteLink = arrayWebsiteURL[i];
            webSiteListData.webSiteIcon = arrayWebsiteicons.getDrawable(i);
            webSiteListDatas.add(webSiteListData);
        }
        // The TypedArray is recycled only after the loop, once every icon has been read from it.
        arrayWebsiteicons.recycle();
        return webSiteListDatas;
    }

    // Up has no parent to go to, so it leaves without a choice, as Back does
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onItemClick(View view, int position) {
        Log.i("TAG", "You clicked number " + adapter.getItem(position) + ", which is at cell position " + position);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("websitename", adapter.getItem(position).webSiteName);
        returnIntent.putExtra("websitelink", adapter.getItem(position).webSiteLink);

        // Setting the result before finish lets the calling activity receive RESULT_OK with both
        // extras.
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
