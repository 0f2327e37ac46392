package maulid.app.common;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * List rows for the home screen, the contents lists and the MP3 playlist: one title per row.
 */
public class TitleListAdapter extends ArrayAdapter<String> {

    public TitleListAdapter(Context context, String[] titles) {
        super(context, android.R.layout.simple_list_item_1, titles);
    }
}
