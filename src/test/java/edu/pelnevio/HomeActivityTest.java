package edu.pelnevio;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest
{
	@Test
	public void launcherListsTheSectionsAndEachRowOpensItsScreen() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		Activity home = Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

		assertEquals(Arrays.asList("Departments", "Events", "Facilities", "Gallery", "Industry Interface",
				"Learning Resources"), Screens.rows(home, R.id.HomeListview));
		Class<?>[] opened = {DepartmentsActivity.class, EventsActivity.class, FacilitiesActivity.class,
				GallaryActivity.class, IndustryInterface.class, LearningResources.class};
		for (int row = 0; row < opened.length; row++)
		{
			Intent next = Screens.tap(home, R.id.HomeListview, row);
			assertEquals(opened[row].getName(), next.getComponent().getClassName());
		}
	}
}
