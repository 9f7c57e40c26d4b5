/*
 * Shows a grid of small thumbnails built in the background; tapping one opens a dialog with the
 * full image and its name, and horizontal swipes step through the images. onCreate starts
 * LoadThumbnails, which decodes each resource in mThumbIds, shrinks it with scaleDown and stores
 * it in mDrawables. Only when that finishes is ImageAdapter attached, so the grid always reads
 * filled slots. onItemClick records the chosen position and the dialog's views in imageIndex,
 * image and name_image, and the swipe handlers read and update those same fields.
 */
package edu.pelnevio;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

public class GallaryActivity extends Activity implements AdapterView.OnItemClickListener{

	boolean tapped;
	/**
	 * Index into mThumbIds and imagename of the image shown in the open dialog. It is set on each
	 * tap and moved by swipes.
	 */
	int imageIndex;
	/**
	 * The open dialog's large ImageView. Each tap replaces it, so swipes always act on the newest
	 * dialog.
	 */
	ImageView image;
	/**
	 * Holds the scaled thumbnails built by LoadThumbnails. Index i matches mThumbIds[i], so it
	 * needs at least mThumbIds.length slots or doInBackground runs past the end.
	 */
	Drawable[] mDrawables = new Drawable[22];
	TextView name_image;
	/**
	 * Names shown under the large image, matched to mThumbIds by index, so both arrays must keep
	 * the same order and length.
	 */
	String[] imagename = {"Entrance","Reception","Drawing Lab Civil","Drawing Lab Mechanical","Electrical Lab","Electrical Lab","Fluid Lab",
			"KM & SM Lab","Mechanical Lab","Mechanical WorkShop","Computer Lab","Library","Library","MOOCs","MOOCs",
			"Al Fresco","Cafeteria","Hostel Room","Recreation Room","Play Ground","Transportation Facility"};
	
	/**
	 * Drives the grid's item count, the thumbnail loop and the swipe wraparound, so adding an
	 * image here also needs a name in imagename and a slot in mDrawables.
	 */
	Integer[] mThumbIds = {
			 R.drawable.entrance,R.drawable.reception,R.drawable.drawing_lab_civil,
			 R.drawable.drawing_lab_mechanical,R.drawable.electrical_lab_1,R.drawable.electrical_lab_2,R.drawable.fluid_lab,
			 R.drawable.km_and_sm_lab,R.drawable.mechanical_lab,R.drawable.mechanical_workshop,R.drawable.computer_lab,
			 R.drawable.library,R.drawable.library1,R.drawable.moocs01,R.drawable.moocs02,R.drawable.al_fresco,
			 R.drawable.cafeteria,R.drawable.hostel_room,R.drawable.recreation_room,R.drawable.play_ground,
			 R.drawable.transportation_facility
			
	         };
	
	private GridView mGridview;
	private LoadThumbnails mLoader;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallary);
		
		Button back = (Button)findViewById(R.id.leftButton);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TextView txt = (TextView)findViewById(R.id.Title_Tv);
		txt.setText("Gallery");
		
		mGridview = (GridView)findViewById(R.id.gridView1);
		
		mGridview.setOnItemClickListener(this);
		
		// The grid has no adapter until this task's onPostExecute runs, so it stays empty while
		// the dialog is shown.
		mLoader = new LoadThumbnails();
		mLoader.execute();
		
		
	}
	@Override
	protected void onDestroy() {
		// A load still running stops with its screen, so its dialog does not outlive it and
		// onPostExecute never touches the destroyed grid.
		mLoader.cancel(true);
		mLoader.pDialog.dismiss();
		super.onDestroy();
	}
	public class ImageAdapter extends BaseAdapter{

		private LayoutInflater mLayoutInflater;
		
		public ImageAdapter(Context mContext) {
			mLayoutInflater = LayoutInflater.from(mContext);
		}
		@Override
		public int getCount() {
			// One cell per resource id, so position is always a valid index into mThumbIds and
			// mDrawables.
			return mThumbIds.length;
		}
		@Override
		public Object getItem(int position) {
			
			return position;
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder mVHolder;
			
			// A recycled row already carries its ViewHolder as a tag, so the layout is inflated
			// and searched only for new rows.
			if(convertView==null){
				convertView = mLayoutInflater.inflate(R.layout.custom_gallary, parent,false);
				mVHolder = new ViewHolder();
				mVHolder.mImageView = (ImageView)convertView.findViewById(R.id.imgview);
				convertView.setTag(mVHolder);
			} 
			else 
			{
				mVHolder = (ViewHolder)convertView.getTag();
			}
			
			// The slot is already filled because the adapter is created only after doInBackground
			// has stored every thumbnail.
			mVHolder.mImageView.setImageDrawable(mDrawables[position]);
		
			return convertView;
		}
		class ViewHolder{
			TextView mTextView;
			ImageView mImageView;
		}
	}
	class LoadThumbnails extends AsyncTask<String, String, String>{

		/**
		 * Created in onPreExecute; onDestroy also dismisses it, so it must exist before the screen
		 * can be destroyed.
		 */
		ProgressDialog pDialog ;
		
		@Override
		protected void onPreExecute() {
			
			pDialog = new ProgressDialog(GallaryActivity.this);
			pDialog.setMessage("Please Wait...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show();
		}
		@Override
		protected void onCancelled() {
			super.onCancelled();
		}
		@Override
		protected String doInBackground(String... params) {
			
			for(int i=0; i<mThumbIds.length; i++){
				// Each full-size image is decoded once here, off the main thread, and only the
				// 100-pixel copy is kept.
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mThumbIds[i]);
				Bitmap scaledBitmap = scaleDown(bitmap, 100, true);
				mDrawables[i] = new BitmapDrawable(getResources(), scaledBitmap);
			}
			return null;
		}
		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}
		
		@Override
		protected void onPostExecute(String result) {
			mGridview.setAdapter(new ImageAdapter(GallaryActivity.this));
			// The dialog is not cancelable, so it closes only here or when the screen is destroyed.
			pDialog.cancel();
		}
	}
	// Scales the bitmap so that it fits within maxImageSize on both sides, keeping its aspect ratio
	public Bitmap scaleDown(Bitmap realImage, float maxImageSize,
	boolean filter) {
		// The smaller of the two ratios makes the longer side exactly maxImageSize. For example,
		// 400x300 with max 100 gives min(0.25, 0.333) = 0.25, so the result is 100x75. Images
		// smaller than the limit are enlarged: 50x40 gives ratio 2 and becomes 100x80.
		float ratio = Math.min(
				maxImageSize / realImage.getWidth(),
		maxImageSize / realImage.getHeight());
		int width = Math.round(ratio * realImage.getWidth());
		int height = Math.round(ratio * realImage.getHeight());
		
		Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width,
			height, filter);
		return newBitmap;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// A new dialog is built on every tap, and its views replace those stored in image and
		// name_image.
		final Dialog dialog = new Dialog(GallaryActivity.this);
        ColorDrawable d = new ColorDrawable(Color.BLACK);
        // An alpha of 130 out of 255 makes the black background about half transparent, so the
        // grid stays faintly visible.
        d.setAlpha(130);
        dialog.getWindow().setBackgroundDrawable(d);
        
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.largeimageview);
        name_image = (TextView)dialog.findViewById(R.id.ImageName);
        // Starting point for swipes, which step forward or back from the tapped cell.
        imageIndex = position;
		
		image = (ImageView)dialog.findViewById(R.id.imageLArge);
		image.setPadding(5, 5, 5, 5);
		// Loads the full resource, not the thumbnail, so the large view is not limited to 100
		// pixels.
		image.setImageResource(mThumbIds[position]);
		image.setOnTouchListener(new OnSwipeTouchListener());

		name_image.setText(imagename[position]);
		
		Button dialogButton = (Button) dialog.findViewById(R.id.CLOSE);
		dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
		        public void onClick(View v) {
					dialog.dismiss();    }});
    
		dialog.show();
		
	}
	public class OnSwipeTouchListener implements View.OnTouchListener {
	    private final GestureDetector gestureDetector;

	    public OnSwipeTouchListener() {
	        // The detector turns raw touches on the large image into fling callbacks for
	        // GestureListener.
	        gestureDetector = new GestureDetector(new GestureListener());
	    }

	    public boolean onTouch(final View v, final MotionEvent event) {
	        return gestureDetector.onTouchEvent(event);
	    }

	    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

	        private static final int SWIPE_THRESHOLD = 100;
	        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

	        @Override
	        public boolean onDown(final MotionEvent e) {
	            // Returning true claims the touch sequence; otherwise the detector does not get
	            // the later events and cannot recognise a fling.
	            return true;
	        }
	        @Override
	        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
	            boolean result = false;
	            try {
	                final float diffY = e2.getY() - e1.getY();
	                final float diffX = e2.getX() - e1.getX();
	                // The axis with the larger movement decides the direction. For example, diffX
	                // = -150, diffY = 20 and velocityX = -300 passes both 100 thresholds and calls
	                // onSwipeLeft.
	                if (Math.abs(diffX) > Math.abs(diffY)) {
	                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
	                        if (diffX > 0) {
	                            onSwipeRight();
	                        } else {
	                            onSwipeLeft();
	                        }
	                    }
	                } else {
	                    if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
	                        if (diffY > 0) {
	                            onSwipeBottom();
	                        } else {
	                            onSwipeTop();
	                        }
	                    }
	                }
	            } catch (final Exception exception) {
	                exception.printStackTrace();
	            }
	            // result is never set, so this always returns false whether or not a swipe fired.
	            return result;
	        }
	    }

	    public void onSwipeRight() {
	        
	    	// Steps back one image, wrapping from the first to the last: index 0 becomes
	    	// mThumbIds.length - 1, which is 20.
	    	--imageIndex;
			
			if (imageIndex < 0){
				imageIndex = mThumbIds.length-1;
				
				
			}
			image.setImageResource(mThumbIds[imageIndex]);
			name_image.setText(imagename[imageIndex]);
	    	
	    	
	    }

	    public void onSwipeLeft() {
	        
	    	// Steps forward one image, wrapping from the last back to 0.
	    	++imageIndex;
			
	    	if (imageIndex > mThumbIds.length-1){
				imageIndex = 0;
			
			}
			image.setImageResource(mThumbIds[imageIndex]);
			name_image.setText(imagename[imageIndex]);
	    	
	    }

	    /**
	     * Vertical swipes are detected but do nothing.
	     */
	    public void onSwipeTop() {
	       
	    }

	    public void onSwipeBottom() {
	        
	    }
	}
}
