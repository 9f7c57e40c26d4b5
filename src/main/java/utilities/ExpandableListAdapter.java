package utilities;

import android.widget.BaseExpandableListAdapter;

/**
 * IndustryInterface holds a field of this type but never creates or calls one.
 */
public abstract class ExpandableListAdapter extends BaseExpandableListAdapter
{
}
