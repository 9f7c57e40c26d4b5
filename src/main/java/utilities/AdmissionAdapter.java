package utilities;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows one row per department blurb, in array order.
 */
public class AdmissionAdapter extends ArrayAdapter<String>
{
	public AdmissionAdapter(Context context, String[] blurbs)
	{
		super(context, android.R.layout.simple_list_item_1, blurbs);
	}
}
