/*
 * Lists five cases, with each row showing the case's own icon and a filled or empty tick chosen
 * from its CompletedN value in "QuestionData". Tapping a row starts Viewer with the row position
 * in the "position" extra. The options menu opens FrontPage, About or Data, and the back key opens
 * FrontPage without finishing this list.
 */
package uk.co.cydarix.spotdx.rad4medlite;

import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

public class MyListView extends ListActivity{
	
	/**
	 * The order sets the positions sent to Viewer, with position 0 for Case 1 through 4 for Case
	 * 48; getView also matches these exact strings.
	 */
	private static final String[] items={"Case 1","Case 2", "Case 12", "Case 38", "Case 48"};
	
	@Override
	public void onCreate(Bundle icicle) {
	  super.onCreate(icicle);
	  // The adapter reads preferences each time a row is bound, so the ticks follow the latest
	  // stored results whenever the list redraws.
	  setListAdapter(new IconicAdapter());
	}
	

	public void onListItemClick(ListView parent, View v, int position, long id) {
		// Launch the image to display
		Intent jpgintent = new Intent(this, Viewer.class);
		// Position is the zero-based row index into items, from 0 to 4.
		jpgintent.putExtra("position", position);
		startActivity(jpgintent);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
	    	startActivity(new Intent(getApplicationContext(), FrontPage.class));

	        // The event is consumed, but this activity is not finished, so it stays below
	        // FrontPage.
	        return true; // Consume the event
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.list, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    
		switch (item.getItemId()) {
	    case R.id.home:
	    	Home();  
	        return true;
	    case R.id.about2:
	    	About2();
	        return true;
	    case R.id.data2:
	    	// Despite the helper's name, this opens Data, not Data2.
	    	Data2();
	    	return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	
	private void About2() {
		startActivity(new Intent(getApplicationContext(), About.class));	
		
	}
	
	private void Data2() {
		startActivity(new Intent(getApplicationContext(), Data.class));	
		
	}
	
	private void Home() {
		startActivity(new Intent(getApplicationContext(), FrontPage.class));	
		
	}
	
	
	
	
	/**
	 * ArrayAdapter puts each items string into R.id.label of the list_item layout, and getView
	 * adds the two images.
	 */
	class IconicAdapter extends ArrayAdapter<String> {
		IconicAdapter() {
			super(MyListView.this, R.layout.list_item, R.id.label, items);
		}
	
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
		  // super.getView reuses convertView when one is given and sets the label, which is why
		  // both images are set again for every row.
		  View row=super.getView(position, convertView, parent);
		  
		  
		  ImageView icon=(ImageView)row.findViewById(R.id.icon);
		  ImageView completed=(ImageView)row.findViewById(R.id.completed);
		  
		  
		  SharedPreferences getQStats = getSharedPreferences("QuestionData",MODE_PRIVATE);
		  //case 1
		  
		  if (items[position]=="Case 1"){
			  icon.setImageResource(R.drawable.image1_icon);
			  int Q1com = getQStats.getInt("Completed1", 0);
			  // Only 1 and 0 set an image, so any other stored value leaves whatever image the
			  // inflated or recycled row already had.
			  if (Q1com==1){
				    completed.setImageResource(R.drawable.tick);
				  }
			  if (Q1com==0){
				    completed.setImageResource(R.drawable.tick_empty);
				  }
		  }
		  //case 2
		  
		  if (items[position]=="Case 2"){
			  icon.setImageResource(R.drawable.image2_icon);
			  int Q2com = getQStats.getInt("Completed2", 0);
			  if (Q2com==1){
				    completed.setImageResource(R.drawable.tick);
				  }
			  if (Q2com==0){
				    completed.setImageResource(R.drawable.tick_empty);
				  }
		  }
		  
		  //case 12
		  
if (items[position]=="Case 12"){
			  icon.setImageResource(R.drawable.image12_icon);
			  int Q12com = getQStats.getInt("Completed12", 0);
			  if (Q12com==1){
				    completed.setImageResource(R.drawable.tick);
				  }
			  if (Q12com==0){
				    completed.setImageResource(R.drawable.tick_empty);
				  }
		  }
		  //case 38
if (items[position]=="Case 38"){
			  icon.setImageResource(R.drawable.image38_icon);
			  int Q38com = getQStats.getInt("Completed38", 0);
			  if (Q38com==1){
				    completed.setImageResource(R.drawable.tick);
				  }
			  if (Q38com==0){
				    completed.setImageResource(R.drawable.tick_empty);
				  }
		  }
		  
		  //case 48
if (items[position]=="Case 48"){
			  icon.setImageResource(R.drawable.image48_icon);
			  int Q48com = getQStats.getInt("Completed48", 0);
			  if (Q48com==1){
				    completed.setImageResource(R.drawable.tick);
				  }
			  if (Q48com==0){
				    completed.setImageResource(R.drawable.tick_empty);
				  }
		  }
		  
		  return(row);
		}
	}
	
	
	
}
