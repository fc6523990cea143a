/*
 * Robolectric tests that check the site-picker grid shown by PageSelectionActivity. Each test
 * starts from a fresh activity built in setUp. Tests read grid cells by adapter position and click
 * either a cell or the toolbar's up button. They then compare the result intent, result code and
 * finishing state against the website name and URL string arrays.
 */
package com.pritelin.spher_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageSelectionActivityTest {
    private PageSelectionActivity mActivity;
    private RecyclerView mGrid;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the RecyclerView has
        // laid out its cells before any test looks them up by position.
        mActivity = Robolectric.buildActivity(PageSelectionActivity.class).setup().get();
        mGrid = mActivity.findViewById(R.id.rvGridview);
    }

    @Test
    public void showsEverySiteInThreeColumns() {
        String[] names = mActivity.getResources().getStringArray(R.array.arrayWebsitename);
        assertEquals(3, ((GridLayoutManager) mGrid.getLayoutManager()).getSpanCount());
        // This counts attached children, so it matches the array length only when every cell is
        // laid out at once.
        assertEquals(names.length, mGrid.getChildCount());
        for (int i = 0; i < names.length; i++) {
            RecyclerView.ViewHolder cell = mGrid.findViewHolderForAdapterPosition(i);
            assertEquals(names[i], ((TextView) cell.itemView.findViewById(R.id.tv_websitename)).getText());
            assertNotNull(((ImageView) cell.itemView.findViewById(R.id.iv_websiteicon)).getDrawable());
        }
    }

    @Test
    public void tapHandsBackThatCellsNameAndLink() {
        // Position 1 rather than 0 shows that the returned extras come from the tapped cell, not
        // simply the first entry.
        mGrid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rel_main).performClick();
        Intent result = shadowOf(mActivity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(mActivity).getResultCode());
        assertEquals(mActivity.getResources().getStringArray(R.array.arrayWebsitename)[1], result.getStringExtra("websitename"));
        assertEquals(mActivity.getResources().getStringArray(R.array.arrayWebsiteURL)[1], result.getStringExtra("websitelink"));
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void tapWithoutListenerIsIgnored() {
        // With the listener cleared, a click must not finish the activity.
        mActivity.adapter.setClickListener(null);
        mGrid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_main).performClick();
        assertFalse(mActivity.isFinishing());
    }

    @Test
    public void upArrowLeavesWithNoResult() {
        Toolbar toolbar = mActivity.findViewById(R.id.toolbar);
        // Clicks each ImageButton child of the toolbar, which is where the navigation up arrow
        // sits.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(mActivity.isFinishing());
        // Leaving by the up arrow must not set RESULT_OK, so the caller sees a cancel.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(mActivity).getResultCode());
    }
}
