package edu.pelnevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CourseListActivityTest
{
	private static Activity courses(int tag) throws Exception
	{
		return Screens.start(new Intent(RuntimeEnvironment.getApplication(), CourseListActivity.class).putExtra("tag", tag));
	}

	@Test
	public void aDepartmentTagListsItsCoursesInOrder() throws Exception
	{
		Activity rbs = courses(1);

		assertEquals("Courses", Screens.text(rbs, R.id.Title_Tv));
		List<String> rows = Screens.rows(rbs, R.id.listView1);
		assertEquals(16, rows.size());
		assertEquals("BBA/BBA Industry Integrated", rows.get(0));
		assertEquals("MBA (Human Resource Management)", rows.get(15));
		assertEquals(View.VISIBLE, rbs.findViewById(R.id.listView1).getVisibility());
		assertEquals(View.GONE, rbs.findViewById(R.id.txt_View).getVisibility());

		rbs.findViewById(R.id.leftButton).performClick();
		assertTrue(rbs.isFinishing());
	}

	@Test
	public void theResearchCentreTagShowsItsTextInsteadOfAList() throws Exception
	{
		Activity research = courses(6);

		assertEquals(View.GONE, research.findViewById(R.id.listView1).getVisibility());
		assertEquals(View.VISIBLE, research.findViewById(R.id.txt_View).getVisibility());
		assertTrue(Screens.text(research, R.id.txt_View).startsWith("The Center for Research & Development"));
	}
}
