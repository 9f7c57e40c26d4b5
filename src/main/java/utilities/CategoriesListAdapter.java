package utilities;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Shows one row per title from a web service list, in list order.
 */
public class CategoriesListAdapter extends ArrayAdapter<String>
{
	public CategoriesListAdapter(Context context, ArrayList<String> titles)
	{
		super(context, android.R.layout.simple_list_item_1, titles);
	}
}
