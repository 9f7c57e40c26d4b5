package edu.pelnevio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as its host does: Robolectric starts the manifest's launcher activity, and this
 * prints what the screen shows. -Dtap=A,B,... then taps, in turn, row A of the list on screen (a
 * number) or the button with that text, and prints each screen that follows.
 *
 *   mvn -q test -Dtest=StartApp -Dtap=1,0
 *
 * Surefire's default includes don't match this name, so it runs only when asked.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		Activity screen = Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		Screens.settle();
		print(screen);
		Deque<Activity> shown = new ArrayDeque<Activity>();
		for (String tap : System.getProperty("tap", "").split(","))
		{
			if (tap.isEmpty())
			{
				continue;
			}
			View target = find(screen.getWindow().getDecorView(), tap);
			if (target instanceof AdapterView)
			{
				int row = Integer.parseInt(tap);
				((AdapterView<?>) target).performItemClick(null, row, row);
			}
			else
			{
				target.performClick();
			}
			Screens.settle();
			System.out.println("\n(tapped " + tap + ")");
			Intent next = shadowOf(screen).getNextStartedActivity();
			if (next != null)
			{
				shown.push(screen);
				screen = Screens.start(next);
				Screens.settle();
			}
			else if (screen.isFinishing() && !shown.isEmpty())
			{
				System.out.println("== " + screen.getClass().getSimpleName() + " closed");
				screen = shown.pop();
			}
			print(screen);
		}
	}

	/** The shown list, for a row number, or the shown button with that text. */
	private static View find(View view, String tap)
	{
		if (!view.isShown())
		{
			return null;
		}
		if (view instanceof AdapterView ? tap.matches("\\d+")
				: view instanceof Button && ((Button) view).getText().toString().equals(tap))
		{
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			View found = find(((ViewGroup) view).getChildAt(i), tap);
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}

	private static void print(Activity screen)
	{
		System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (closed)" : ""));
		print(screen.getWindow().getDecorView());
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog instanceof AlertDialog && dialog.isShowing())
		{
			System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle() + ": " + shadowOf((AlertDialog) dialog).getMessage());
		}
		if (ShadowToast.getTextOfLatestToast() != null)
		{
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	private static void print(View view)
	{
		if (!view.isShown())
		{
			return;
		}
		if (view instanceof AdapterView)
		{
			Adapter adapter = ((AdapterView<?>) view).getAdapter();
			for (int i = 0; adapter != null && i < adapter.getCount(); i++)
			{
				View row = adapter.getView(i, null, (ViewGroup) view);
				System.out.println(i + ". " + (row instanceof TextView ? ((TextView) row).getText() : "[image]"));
			}
			return;
		}
		else if (view instanceof WebView)
		{
			System.out.println("page: " + shadowOf((WebView) view).getLastLoadedUrl());
		}
		else if (view instanceof Button)
		{
			System.out.println("[" + ((Button) view).getText() + "]");
		}
		else if (view instanceof TextView && ((TextView) view).getText().length() > 0)
		{
			System.out.println(((TextView) view).getText());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
