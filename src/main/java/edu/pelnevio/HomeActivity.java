package edu.pelnevio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import utilities.CourseListAdapter;

/**
 * The launcher screen. Lists the app's sections; tapping a row opens that section's screen.
 */
public class HomeActivity extends Activity implements AdapterView.OnItemClickListener
{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		Button back = (Button) findViewById(R.id.leftButton);
		back.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				finish();
			}
		});
		
		TextView Title_Tv = (TextView) findViewById(R.id.Title_Tv);
		Title_Tv.setText(R.string.app_name);
		
		lv = (ListView) findViewById(R.id.HomeListview);
		
		CourseListAdapter adp = new CourseListAdapter(this,sections);
		lv.setAdapter(adp);
		
		lv.setOnItemClickListener(this);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		startActivity(new Intent(this, screens[position]));
	}
	
	ListView lv;
	
	/**
	 * Row N opens screens[N]; keep both orders aligned.
	 */
	String sections[] = {"Departments","Events","Facilities","Gallery","Industry Interface","Learning Resources"};
	
	Class<?> screens[] = {DepartmentsActivity.class, EventsActivity.class, FacilitiesActivity.class,
						GallaryActivity.class, IndustryInterface.class, LearningResources.class};

}
