/*
 * Shows the courses of one department, chosen by the integer "tag" extra that DepartmentsActivity
 * fills with the tapped row's position. onCreate wires the back button, reads the tag, shows
 * either the list or the text view, and for tags 0 to 5 wraps the matching hard-coded array in a
 * CourseListAdapter. The arrays seaslist, rbs, cmac, chat, Soft and Sasc line up with rows 0 to 5
 * of DepartmentsActivity's dataString, whose texts name SEAS, RBS, CMAC, CHAT, SOFT and SASC in
 * that order, so the two must be reordered together.
 */
package edu.pelnevio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import utilities.CourseListAdapter;

public class CourseListActivity extends Activity 
{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.course_list);
		
		Button back = (Button) findViewById(R.id.leftButton);
		// Closing removes this screen from the back stack and returns to the one that started it.
		back.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				finish();
			}
		});
		
		// Bundle.getInt returns 0 when the key is absent, so an intent without a tag shows the
		// seaslist courses.
		int tag = getIntent().getExtras().getInt("tag");
		
		((TextView) findViewById(R.id.Title_Tv)).setText("Courses");
		
		lv = (ListView) findViewById(R.id.listView1);
		tv = (TextView) findViewById(R.id.txt_View);
		Title_Tv = (TextView) findViewById(R.id.Title_Tv);
		
		// Tag 6 has no course list; the text view is shown instead
		if(tag == 6)
		{
			lv.setVisibility(View.GONE);
			tv.setVisibility(View.VISIBLE);
		}
		else
		{
			tv.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
		}
		
		
		// Each case hands one array to a new adapter; tag 6 and any other value fall to default
		// and set no adapter, so for tag 7 the list is visible but has no rows.
		switch (tag) 
		{
			case 0:
			{
				CourseListAdapter adp = new CourseListAdapter(getApplicationContext(),seaslist);
				lv.setAdapter(adp);	
				break;
			}
			case 1:
			{
				// For example tag 1 binds rbs, whose 16 entries become the list's data; the
				// trailing comma after its last entry adds no element.
				CourseListAdapter adp = new CourseListAdapter(getApplicationContext(),rbs);
				lv.setAdapter(adp);		
				break;
			}
			case 2:
			{
				CourseListAdapter adp = new CourseListAdapter(getApplicationContext(),cmac);
				lv.setAdapter(adp);		
				break;
			}
			case 3:
			{
				CourseListAdapter adp = new CourseListAdapter(getApplicationContext(),chat);
				lv.setAdapter(adp);		
				break;
			}
			case 4:
			{
				CourseListAdapter adp = new CourseListAdapter(getApplicationContext(),Soft);
				lv.setAdapter(adp);		
				break;
			}
			case 5:
			{
				CourseListAdapter adp = new CourseListAdapter(getApplicationContext(),Sasc);
				lv.setAdapter(adp);		
				break;
			}
			default:
				break;
		}
		
	}
	
	
	/**
	 * Found in onCreate; for any tag only one of lv and tv is visible.
	 */
	ListView lv;
	TextView tv,Title_Tv;
	
	/**
	 * Courses for tag 0, grouped by blank lines into B.Tech, BSc and BCA, Diploma, MSc and MCA,
	 * and PGD entries.
	 */
	String seaslist[] = {"B.Tech (Electronics & Telecommunication Engg.)",
			"B.Tech (Electrical Engineering)","B.Tech (Mechanical Engineering)","B.Tech (Civil Engineering)","B.Tech (Biotechnology)","B.Tech (Information Technology)",
			"B.Tech (Software Engineering)","B.Tech (Computer Science & Engineering)","B.Tech (Electrical & Electronics Engineering)","B.Tech (Automobile Engineering)",
			
			"BSc (Agriculture)","BSc (Biotechnology)","BSc (Microbiology)","BCA (Bachelor of Computer Applications)",
			
			"Diploma in Electrical & Electronic Engg.","Diploma in Electrical Engineering","Diploma in Civil Engineering","Diploma in Biotechnology",
			"Diploma in Information Technology","Diploma in Software Engineering","Diploma in Computer Engineering","Diploma in Automobile Engineering",
			
			"MSc (Biochemistry)","MSc (Microbiology)","MSc (Bioinformatics)","MSc (Biotechnology)",
			
			"MSc (Computer Science)","MSc (Information Technology)","MCA (Master of Computer Applications)",

			"PGD (Bioinformatics)","PGD (Biotechnology)","PGDCA (Computer Applications)"};
	
	/**
	 * Courses for tag 1; each array here is picked by exactly one case of the switch and is not
	 * changed afterwards.
	 */
	String rbs[]	= { "BBA/BBA Industry Integrated",
						"BBA (International Business Administration)",
						"BBA (Marketing)","BBA (Finance)",
						"BBA (Human Resource Management)","BBA (Entrepreneurship)",
						"BBA+MBA (Integrated)","BBA (Advertising)",
						"Executive MBA","MBA/MBA (Industry Integrated)",
						"MBA (Marketing)","MBA (Finance)","MBA (Advertising)",
						"MBA (International Business)","MBA (Entrepreneurship)","MBA (Human Resource Management)",
					  };
	
	/**
	 * Courses for tag 2, grouped into bachelor, diploma, master and postgraduate diploma entries.
	 */
	String cmac[]	= {"Bachelor in Journalism & Mass Communication",
						"BA (Media Management)","BA (Advertising & Public Relations)",
						"BA (Animation & Computer Graphics)",
						
						"Diploma (TV Anchoring, News Reading & Broadcast Reporting)",
						"Diploma (Advertising Management)","Diploma (Radio Anchoring & Audio Management)",
						"Diploma (Photo Journalism / Copy Writing / Business Communication)",
						
						"MA (Animation & Computer Graphics)","MA (Marketing Communication)",
						"MA (Brand Communication)","MA (Advertising, Public Relations & Corporate Communication)",
						"MA (Communication, Culture & Media)","MJMC (Masters in Journalism & Mass Communication)",
						
						"PGD (Animation & Multimedia)","PGD (Advertising, PR & Corporate Communication)",
						"PGD (Brand Management)","PGD (Media Research)",
						
						"PG Diploma in Mass Communication","PG Diploma in Web Journalism"
					 };
	
	/**
	 * Courses for tag 3.
	 */
	String chat[]	= {"Bachelor in Hotel & Tourism Management",
						"BA (Hospitality & Tourism)","BA (Airlines, Hospitality & Customer Care)",
						"BA (Culinary Arts)","MBA (Hospitality Management)",
						"MBA (Tourism & Leisure Management) Advance Diploma (Culinary Arts)",
						
						"Diploma (Aviation Hospitality Management - Air Hostess/Flt. Steward)",
						"Diploma (Travel & Tourism)","Diploma (Restaurant & Bar Management)",
						"Diploma (Institutional Catering)","Diploma (Food & Beverage Management)",
						"Diploma (Bakery & Confectionery)","Diploma (Front Office Management)",
						"Diploma (International Ticketing and CRS)","Diploma (Institutional Housekeeping)",
						"Diploma (Hospitality & Tourism)"
					 };
	
	
	/**
	 * Courses for tag 4.
	 */
	String Soft[]	= {"Bachelor of Design in Fashion & Textiles",
						"BA (Fashion Technology)","BA (Hons) (Fashion & Apparel Technology)",
						"BA (Hons) Textile Design (Constructed Textiles)","BA (Hons) (Fashion Marketing)",
						"BA (Hons) (Fashion Design Technology)","BA (Hons) (Fashion Marketing & Promotion)",
						"BA (Hons) (Fashion Design for Industry)","BA (Hons) (Fashion Design with Retail Management)",
						"BA (Hons) (Fashion Management)",
						
						"BA (Graphic Design)","BSc (Textile Design)",
						"MA (Fashion Accessory Design & Technology)",
						
						"MA (Fashion Portfolio Development)","MA (Fashion Studies)",
						"MA (Textile & Fashion Design Management)","MA (Fashion Styling & Photography)",
						"MA (Apparel Production, Quality Control)"
					 };
	
	/**
	 * Courses for tag 5; there is no array for tag 6, whose row in the departments list describes
	 * the research centre and opens the text view instead.
	 */
	String Sasc[]	= {"BA (Liberal Arts & Social Sciences)",
						"BA (Public Governance)","BA (Social Work)","BLib","BCom (Pass)",
						"BCom (Hons)","BSc (Physics/Chemistry/Biology/Maths)",
						
						"Diploma (Personality Development)","MA (Social Work)","MA (English/Hindi/Economics/Political Science)",
						"MA (Public Governance)","MA (Psychology)","MA (History)","MA (Spiritual & Inter-Faith Studies)","MLib",
						"MSc (Physics/Chemistry/Biology/Maths)","MCom",
						
						"PGD (Career Guidance & Counselling)","PGD (Industrial Psychology)"
					 };

}
