package edu.pelnevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FacilitiesActivityTest
{
	@Test
	public void showsItsTitleAndBackCloses() throws Exception
	{
		Activity facilities = Screens.start(new Intent(RuntimeEnvironment.getApplication(), FacilitiesActivity.class));

		assertEquals("Facilities", Screens.text(facilities, R.id.Title_Tv));
		facilities.findViewById(R.id.leftButton).performClick();
		assertTrue(facilities.isFinishing());
	}
}
