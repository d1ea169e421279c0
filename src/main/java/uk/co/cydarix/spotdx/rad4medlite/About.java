/*
 * Shows a static about screen inflated from a layout and routes the user onward: its options menu
 * opens the front page, data screen or case list, and the back key returns to the front page. Menu
 * choices start the new screen while this one stays on the back stack, whereas the back key
 * finishes this screen after starting the front page.
 */
package uk.co.cydarix.spotdx.rad4medlite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public class About extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutlo);
		
	}

	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
	       // Only the first press is handled; held-key repeats (repeat count above 0) go to the
	       // default handling, so one long press does not launch several front pages.
	       if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
	    	   Intent returnFP = new Intent(getApplicationContext(), FrontPage.class);
	    	   this.startActivity(returnFP);
	    	   // Finishing after the start keeps this screen from reappearing when the user later
	    	   // leaves the front page.
	    	   this.finish();
	    	   return true;
	       }
	     return super.onKeyDown(keyCode, event);
	    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.aboutlist, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Each known item returns true to mark the selection consumed; any other id goes to the
	    // superclass.
	    switch (item.getItemId()) {
	        case R.id.home2:
	            Home2();
	            return true;
	        case R.id.data3:
	            Data3();
	            return true;
	        case R.id.list2:
	        	List2();
	        	return true;
	        	
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	private void Home2() {
		Intent returnFP = new Intent(getApplicationContext(), FrontPage.class);
		this.startActivity(returnFP);
	}
    private void Data3() {
    	Intent getData = new Intent(getApplicationContext(), Data.class);
    	this.startActivity(getData);
}
    private void List2() {
		Intent returnList = new Intent(getApplicationContext(), MyListView.class);
		this.startActivity(returnList);
}

    
}
