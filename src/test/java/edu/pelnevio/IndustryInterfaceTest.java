package edu.pelnevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndustryInterfaceTest
{
	static final String FEED = "{\"Data\":["
			+ "{\"AboutGuestlectures\":\"  Experts from industry speak every month. \"},"
			+ "{\"aboutindustry\":\"\\nStudents visit plants and offices.\\n\"},"
			+ "{\"GuestLectures\":[{\"post_title\":\"Mr. Amit Verma\",\"post_content\":\"Talk on cloud platforms.\"}]},"
			+ "{\"IndustryVisits\":[{\"post_title\":\"Prima Automation\",\"post_content\":\"Visit to the assembly line.\"},"
			+ "{\"post_title\":\"BSNL\",\"post_content\":\"Visit to the exchange.\"}]}]}";

	@Test
	public void showsTheIntroAndBothListsAndATapOpensThatRowsContent() throws Exception
	{
		try (FeedServer server = new FeedServer(FEED))
		{
			Activity industry = Screens.start(new Intent(RuntimeEnvironment.getApplication(), IndustryInterface.class));
			Screens.settle();

			assertEquals(Arrays.asList("http://www.campus-portal.example/webservice/industryvisits.php"), server.requested);
			assertEquals("Experts from industry speak every month.", Screens.text(industry, R.id.txt_about_guest));
			assertEquals("Students visit plants and offices.", Screens.text(industry, R.id.txt_about_visit));

			industry.findViewById(R.id.btn_guestDetails).performClick();
			assertEquals("Guest Lectures", Screens.text(industry, R.id.Title_Tv));
			assertEquals("Guest Lectures", Screens.text(industry, R.id.lvtxt_abouttext));
			assertEquals(Arrays.asList("Mr. Amit Verma"), Screens.rows(industry, R.id.lv_industry_interface));
			assertEquals("Talk on cloud platforms.", Screens.tap(industry, R.id.lv_industry_interface, 0).getStringExtra("text"));

			industry.onBackPressed();
			assertEquals(View.VISIBLE, industry.findViewById(R.id.layout_abouttext).getVisibility());
			assertEquals("Industry Interface", Screens.text(industry, R.id.Title_Tv));

			industry.findViewById(R.id.btn_visitDetails).performClick();
			assertEquals("Industry Visits", Screens.text(industry, R.id.lvtxt_abouttext));
			assertEquals(Arrays.asList("Prima Automation", "BSNL"), Screens.rows(industry, R.id.lv_industry_interface));
			Intent visit = Screens.tap(industry, R.id.lv_industry_interface, 1);
			assertEquals(EventsDetails.class.getName(), visit.getComponent().getClassName());
			assertEquals("Visit to the exchange.", visit.getStringExtra("text"));

			industry.findViewById(R.id.leftButton).performClick();
			assertEquals(View.GONE, industry.findViewById(R.id.lv_layout).getVisibility());
			assertFalse(industry.isFinishing());
			industry.findViewById(R.id.leftButton).performClick();
			assertTrue(industry.isFinishing());
		}
	}
}
