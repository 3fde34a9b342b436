/*
 * Exercises the search panel of StationActivity under Robolectric: three titles are loaded through
 * AppHost, the floating button opens the panel, and queries are sent the way the keyboard's search
 * key sends them. Each query is checked through the result label, the RecyclerView's row count and
 * visibility, and the download dialog a row opens. The helpers submit and label read the activity
 * and query fields, so both fields must be set before either helper is called.
 */
package com.ia.developers;

import static com.ia.developers.AppHost.entry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private StationActivity activity;
    private EditText query;

    /**
     * Fires IME_ACTION_SEARCH on the field, as pressing search on the keyboard does, then calls
     * AppHost.idle() so the listener's work has finished before any assertion reads the views.
     */
    private void submit(String text) {
        query.setText(text);
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.idle();
    }

    private String label() {
        return ((TextView) activity.findViewById(R.id.TextList)).getText().toString();
    }

    @Test
    public void searchListsTitlesContainingTheQueryAndOpensAResult() {
        Map<String, Object> entries = new HashMap<>();
        entries.put("-A", entry("Calculator", "Ayu", "s1"));
        entries.put("-B", entry("Notes", "Budi", "s2"));
        entries.put("-C", entry("Calendar", "Citra", "s3"));
        activity = AppHost.launch(entries).get();
        query = activity.findViewById(R.id.Berebet);
        View panel = activity.findViewById(R.id.layoutSearch1);
        RecyclerView results = activity.findViewById(R.id.recyclerViewSearch);

        activity.findViewById(R.id.floatingActionButton).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());

        submit("CAL");
        assertEquals("Keywords from  :  CAL", label());
        assertEquals(View.VISIBLE, results.getVisibility());
        // Upper-case CAL matches Calculator and Calendar but not Notes, so the test expects the
        // filter to ignore case and to list two rows.
        assertEquals(2, results.getAdapter().getItemCount());
        // Idled again so the rows are laid out, because findViewHolderForAdapterPosition returns
        // null for a position with no bound view.
        AppHost.idle();
        View row = results.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Calendar", ((TextView) row.findViewById(R.id.text_view_2)).getText().toString());
        row.findViewById(R.id.layoutGroup).performClick();
        // STARTER only locates a view inside the newest dialog; that view's root holds the title
        // and name fields.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.STARTER).getRootView();
        assertEquals("Calendar", ((TextView) dialog.findViewById(R.id.Dua)).getText().toString());
        assertEquals("Citra", ((TextView) dialog.findViewById(R.id.Tiga)).getText().toString());

        // A later search with fewer rows, then a new child: only the shown rows are refilled.
        submit("Notes");
        FirebaseDatabase.getInstance().getReference("UploaderLaunching/-D").setValue(entry("Maps", "Dewi", "s4"));
        AppHost.idle();
        assertEquals("Notes", ((TextView) results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_view_2)).getText().toString());

        submit("zzz");
        assertEquals("No Keywords from  :  zzz", label());
        assertEquals(0, results.getAdapter().getItemCount());

        // An empty query hides both the result list and its label.
        submit("");
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.TextList).getVisibility());

        // Text is typed first so that the close button's clearing of the field can be seen.
        query.setText("Notes");
        activity.findViewById(R.id.imageviewCloseSearch).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(query.getText().toString().isEmpty());
    }
}
