/*
 * Shows one event's text, received as the "text" extra from EventsActivity and trimmed of
 * surrounding whitespace, under an Event Details title with a back button that closes the screen.
 */
package edu.pelnevio;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class EventsDetails extends Activity 
{
	String textDetail = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.events_details);
		
		Button back = (Button) findViewById(R.id.leftButton);
		back.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				finish();
			}
		});
		
		textDetail = getIntent().getExtras().getString("text");
		
		// Concatenating with the empty string logs a missing value as the text null.
		Log.d("##", ""+textDetail);
		
		TextView Title_Tv = (TextView) findViewById(R.id.Title_Tv);
		Title_Tv.setText("Event Details");
		
		textDetail = textDetail.trim();
		
		TextView Detail = (TextView) findViewById(R.id.Detailstv);
		Detail.setText(textDetail);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.about, menu);
		return true;
	}
}
