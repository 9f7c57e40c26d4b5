package edu.pelnevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GallaryActivityTest
{
	/** A quick horizontal drag across the image, from fromX to toX. */
	private static void swipe(View image, float fromX, float toX)
	{
		long t = SystemClock.uptimeMillis();
		image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	@Test
	public void showsTwentyOneThumbnailsAndSwipesThroughTheFullImages() throws Exception
	{
		Activity gallery = Screens.start(new Intent(RuntimeEnvironment.getApplication(), GallaryActivity.class));
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());

		Screens.settle();
		assertFalse(progress.isShowing());
		GridView grid = (GridView) gallery.findViewById(R.id.gridView1);
		assertEquals(21, grid.getAdapter().getCount());
		for (int i = 0; i < 21; i++)
		{
			Drawable thumb = ((ImageView) grid.getAdapter().getView(i, null, grid)).getDrawable();
			assertEquals(100, Math.max(thumb.getIntrinsicWidth(), thumb.getIntrinsicHeight()));
		}

		grid.performItemClick(null, 20, 20);
		Dialog large = ShadowDialog.getLatestDialog();
		TextView caption = (TextView) large.findViewById(R.id.ImageName);
		View image = large.findViewById(R.id.imageLArge);
		assertEquals("Transportation Facility", caption.getText().toString());

		swipe(image, 300, 50);
		assertEquals("Entrance", caption.getText().toString());
		swipe(image, 50, 300);
		assertEquals("Transportation Facility", caption.getText().toString());
		swipe(image, 50, 300);
		assertEquals("Play Ground", caption.getText().toString());

		large.findViewById(R.id.CLOSE).performClick();
		assertFalse(large.isShowing());
	}

	@Test
	public void rotatingWhileLoadingClosesTheOldDialogAndTheNewScreenLoads() throws Exception
	{
		Activity old = Screens.start(new Intent(RuntimeEnvironment.getApplication(), GallaryActivity.class));
		Dialog oldProgress = ShadowDialog.getLatestDialog();

		Activity rotated = Screens.shown.recreate().get();
		assertFalse(oldProgress.isShowing());
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());

		Screens.settle();
		assertFalse(progress.isShowing());
		assertEquals(21, ((GridView) rotated.findViewById(R.id.gridView1)).getAdapter().getCount());
		assertNull(((GridView) old.findViewById(R.id.gridView1)).getAdapter());
	}
}
