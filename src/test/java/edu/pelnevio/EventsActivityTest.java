package edu.pelnevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EventsActivityTest
{
	static final String EVENTS = "{\"Data\":[{\"Events\":["
			+ "{\"post_title\":\"Tech Fest\",\"post_content\":\"Three days of contests.\"},"
			+ "{\"post_title\":\"Convocation\",\"post_content\":\"  Degrees are awarded on 5 May.  \"}]}]}";

	private static Activity events() throws Exception
	{
		return Screens.start(new Intent(RuntimeEnvironment.getApplication(), EventsActivity.class));
	}

	@Test
	public void listsTheEventTitlesAndATapOpensThatEventsContent() throws Exception
	{
		try (FeedServer server = new FeedServer(EVENTS))
		{
			Activity events = events();
			ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
			assertTrue(progress.isShowing());
			assertEquals("Please Wait...", shadowOf(progress).getMessage().toString());
			Screens.settle();

			assertEquals(Arrays.asList("http://www.campus.example/webservice/events.php"), server.requested);
			assertFalse(progress.isShowing());
			assertEquals(Arrays.asList("Tech Fest", "Convocation"), Screens.rows(events, R.id.EventsListview));

			Intent details = Screens.tap(events, R.id.EventsListview, 1);
			assertEquals(EventsDetails.class.getName(), details.getComponent().getClassName());
			assertEquals("  Degrees are awarded on 5 May.  ", details.getStringExtra("text"));
		}
	}

	@Test
	public void aReplyWithoutDataShowsTheBlankToast() throws Exception
	{
		try (FeedServer server = new FeedServer("{\"Data\":null}"))
		{
			Activity events = events();
			Screens.settle();

			assertEquals("JSON OBject blanck....", ShadowToast.getTextOfLatestToast());
			assertNull(((ListView) events.findViewById(R.id.EventsListview)).getAdapter());
		}
	}

	@Test
	public void anUnreachableServiceLeavesBothWebScreensOpenWithTheProgressDialogClosed() throws Exception
	{
		try (FeedServer server = new FeedServer(EVENTS))
		{
			server.stop();
			for (Class<?> screen : new Class<?>[] {EventsActivity.class, IndustryInterface.class})
			{
				Activity activity = Screens.start(new Intent(RuntimeEnvironment.getApplication(), screen));
				Screens.settle();

				assertFalse(ShadowDialog.getLatestDialog().isShowing());
				assertFalse(activity.isFinishing());
				if (activity instanceof EventsActivity)
				{
					assertTrue(Screens.rows(activity, R.id.EventsListview).isEmpty());
				}
			}
		}
	}

	@Test
	public void rotatingWhileLoadingClosesTheOldDialogOfBothWebScreens() throws Exception
	{
		try (FeedServer server = new FeedServer(EVENTS))
		{
			for (Class<?> screen : new Class<?>[] {EventsActivity.class, IndustryInterface.class})
			{
				Screens.start(new Intent(RuntimeEnvironment.getApplication(), screen));
				ProgressDialog oldProgress = (ProgressDialog) ShadowDialog.getLatestDialog();

				Activity rotated = Screens.shown.recreate().get();
				assertFalse(oldProgress.isShowing());
				assertTrue(ShadowDialog.getLatestDialog().isShowing());
				Screens.settle();
				assertFalse(ShadowDialog.getLatestDialog().isShowing());
				assertFalse(rotated.isFinishing());
			}
		}
	}

	@Test
	public void offlineBothWebScreensWarnAndOkClosesThem() throws Exception
	{
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)).setConnectionStatus(NetworkInfo.State.DISCONNECTED);

		for (Class<?> screen : new Class<?>[] {EventsActivity.class, IndustryInterface.class})
		{
			Activity activity = Screens.start(new Intent(RuntimeEnvironment.getApplication(), screen));
			AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals("Warning", shadowOf(warning).getTitle().toString());
			assertEquals("Internet Connection is not Available!", shadowOf(warning).getMessage().toString());

			warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			Screens.settle();
			assertFalse(warning.isShowing());
			assertTrue(activity.isFinishing());
		}
	}
}
