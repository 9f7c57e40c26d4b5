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
public class DepartmentsActivityTest
{
	@Test
	public void listsSevenBlurbsAndATapOpensThatDepartmentsCourses() throws Exception
	{
		Activity departments = Screens.start(new Intent(RuntimeEnvironment.getApplication(), DepartmentsActivity.class));

		assertEquals("Departments", Screens.text(departments, R.id.Title_Tv));
		assertEquals(7, Screens.rows(departments, R.id.AdmissionListview).size());
		assertTrue(Screens.rows(departments, R.id.AdmissionListview).get(1).startsWith("Students passing out from RBS"));

		Intent courses = Screens.tap(departments, R.id.AdmissionListview, 5);
		assertEquals(CourseListActivity.class.getName(), courses.getComponent().getClassName());
		assertEquals(5, courses.getIntExtra("tag", -1));

		departments.findViewById(R.id.leftButton).performClick();
		assertTrue(departments.isFinishing());
	}
}
