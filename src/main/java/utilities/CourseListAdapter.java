package utilities;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows one row per course name, in array order.
 */
public class CourseListAdapter extends ArrayAdapter<String>
{
	public CourseListAdapter(Context context, String[] courses)
	{
		super(context, android.R.layout.simple_list_item_1, courses);
	}
}
