/*
 * Checks the launcher path and the section adapter: the first test creates ActivitySection and
 * reads back what it saved and the intent it started, the second drives AdapterSection by hand
 * with no activity.
 */
package com.belrolin.love2.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrolin.love2.Adapter.AdapterSection;
import com.belrolin.love2.Controller;
import com.belrolin.love2.Object.Section;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ActivitySectionTest {

    // The README's start command: the launcher opens its only section in ActivityHome.
    @Test
    public void startOpensTheOnlySectionInHome() {
        ActivitySection activity = Robolectric.buildActivity(ActivitySection.class).create().get();
        // The saved JSON is read with the same Gson call FragPart uses.
        Section saved = new Gson().fromJson(Controller.getDataSh("SH_SECTION"), Section.class);
        assertEquals("الجزء الأول", saved.getName());
        assertEquals("novel/part1", saved.getPathSection());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityHome.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("splash"));
        assertTrue(activity.isFinishing());
        // Setting up ActivityHome with that very intent checks the hand-off runs without error.
        Robolectric.buildActivity(ActivityHome.class, next).setup();
    }

    @Test
    public void sectionRowShowsItsNameAndHandsOnTheTappedSection() {
        ArrayList<Section> sections = new ArrayList<>();
        // The first section keeps a null name; only row 1 is bound.
        sections.add(new Section());
        sections.add(new Section());
        sections.get(1).setName("الثاني");
        Section[] tapped = new Section[1];
        AdapterSection adapter = new AdapterSection(sections);
        adapter.SetOnItemClickListener(section -> tapped[0] = section);
        // createViewHolder and bindViewHolder are the adapter's public wrappers around
        // onCreateViewHolder and onBindViewHolder; the RecyclerView only supplies a context.
        AdapterSection.ViewHolder row = adapter.createViewHolder(new RecyclerView(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 1);

        assertEquals("الثاني", ((TextView) row.itemView).getText().toString());
        row.itemView.performClick();
        // assertSame proves the listener gets the list's own object, not a copy.
        assertSame(sections.get(1), tapped[0]);
    }
}
