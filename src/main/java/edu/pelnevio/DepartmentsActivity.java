/*
 * Lists seven department descriptions and opens CourseListActivity for the tapped one. The
 * activity serves as the list's click listener and forwards the tapped position unchanged as the
 * "tag" extra, so dataString's order is the contract with CourseListActivity's switch: rows 0 to 5
 * open the matching course arrays and row 6 opens the text-only view.
 */
package edu.pelnevio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import utilities.AdmissionAdapter;

public class DepartmentsActivity extends Activity implements AdapterView.OnItemClickListener
{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_admission);
		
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
		Title_Tv.setText("Departments");
		
		lv = (ListView) findViewById(R.id.AdmissionListview);
		
		// The adapter gets this activity as its context and the description array as its rows.
		AdmissionAdapter adp = new AdmissionAdapter(this,dataString);
		lv.setAdapter(adp);
		
		lv.setOnItemClickListener(this);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		Intent i = new Intent(this, CourseListActivity.class);
		// Position is zero-based and equals the dataString index; tapping the third row sends tag
		// 2 and shows the cmac courses.
		i.putExtra("tag", position);
		startActivity(i);
	}
	
	ListView lv;
	
	/**
	 * Seven descriptions; an entry inserted before the last would shift every later tag and pair
	 * departments with the wrong course arrays.
	 */
	String dataString[] = {"Graduates from SEAS can pursue careers in the communication industry, telecom sector, design and manufacturing, software firms and R&D organizations. SEAS emphasizes internationally practiced interdisciplinary functionality. ",
						"Students passing out from RBS are well equipped to undertake a variety of positions in the business world in areas of Marketing, Exports, Human Resource Management, Financial Services and Sales .",
						"Students of CMAC can enter wide range of fields such as Journalism, Film Production, Advertising Agencies and Media Consultancies. It prepares students for rapidly growing employment opportunities .",
						"CHAT students can look forward to dynamic careers in multinational hospitality chains, aviation, cruise liners and travel agencies.",
						"Employment opportunities for students of SOFT are diverse and include company stylists, studio designers and managers, merchandisers, fabric technologists and quality control managers.",
						"SASC aspires to be a premier institution of higher education, which caters to the diverse needs of student fraternity and provides them with a stimulating teaching-learning environment.",
						"The Center for Research & Development at Crestview Institute offers an impressive range of doctoral degrees-the most advanced and prestigious degrees that any university can confer."
};

}
