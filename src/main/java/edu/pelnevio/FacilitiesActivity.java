/*
 * Sets up the facilities screen: inflates its layout, titles it Facilities and makes the left
 * button finish the activity.
 */
package edu.pelnevio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

public class FacilitiesActivity extends Activity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facilities);
		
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
		Title_Tv.setText("Facilities");
	}

	
	ListView lv;
	/**
	 * Eleven facility names, covering labs, workshops and campus services.
	 */
	String facilitylist[] = { "Electrical Engineering Labs","Applied Sciences Labs","Mechanical Engineering Labs","Drawing Labs",
								  "Civil Engineering Lab","Mechanical Workshops","Computer Lab","Library","Cafeteria",
								  "Transportation Facility","Hostel for Girls & Boys"
								};
}
