package edu.pelnevio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * What the screen tests share: starting a screen from an intent, reading what it shows, tapping
 * a row, and letting its AsyncTask finish.
 */
final class Screens
{
	private static PausedExecutorService tasks;
	/** The last started screen, for tests that rotate it. */
	static ActivityController<? extends Activity> shown;

	/** Starts the activity that the intent names, as the system would, with its AsyncTasks held. */
	static Activity start(Intent intent) throws Exception
	{
		tasks = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(tasks);
		Class<? extends Activity> screen =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		shown = Robolectric.buildActivity(screen, intent).setup();
		return shown.get();
	}

	/** Runs the held AsyncTasks and then what they post to the main thread. */
	static void settle()
	{
		tasks.runAll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity a, int id)
	{
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The text of each row that the list's adapter shows, or none when it has no adapter. */
	static List<String> rows(Activity a, int id)
	{
		AdapterView<?> list = (AdapterView<?>) a.findViewById(id);
		List<String> rows = new ArrayList<String>();
		Adapter adapter = list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++)
		{
			rows.add(((TextView) adapter.getView(i, null, list)).getText().toString());
		}
		return rows;
	}

	/** Taps a row of the list and returns the intent of the screen that it starts. */
	static Intent tap(Activity a, int id, int row)
	{
		AdapterView<?> list = (AdapterView<?>) a.findViewById(id);
		View rowView = list.getAdapter().getView(row, null, list);
		list.performItemClick(rowView, row, list.getItemIdAtPosition(row));
		return shadowOf(a).getNextStartedActivity();
	}
}
