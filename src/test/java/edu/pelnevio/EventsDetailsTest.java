package edu.pelnevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventsDetailsTest
{
	@Test
	public void showsThePassedTextTrimmedWithItsMenu() throws Exception
	{
		Activity details = Screens.start(new Intent(RuntimeEnvironment.getApplication(), EventsDetails.class)
				.putExtra("text", "\n  Annual tech fest on 3 March.  \n"));

		assertEquals("Event Details", Screens.text(details, R.id.Title_Tv));
		assertEquals("Annual tech fest on 3 March.", Screens.text(details, R.id.Detailstv));

		PopupMenu popup = new PopupMenu(details, details.findViewById(R.id.Title_Tv));
		assertTrue(details.onCreateOptionsMenu(popup.getMenu()));
		assertEquals("About", popup.getMenu().getItem(0).getTitle().toString());

		details.findViewById(R.id.leftButton).performClick();
		assertTrue(details.isFinishing());
	}
}
