/*
 * Shows the explanation for one of five cases, chosen by the int extra "imageinfo" (0 to 4), which
 * Best5 sends after a correct choice. The index picks a heading, image and up to five paragraphs.
 * It is kept in a field so that the Next button and menu item can open Viewer at the following
 * case, and so that onRestart can restore the image that onStop drops. Each navigation path
 * finishes this screen after starting the next one.
 */
package uk.co.cydarix.spotdx.rad4medlite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Answer extends Activity {

	private int imageextras;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.answerlo);

		TextView myTextView = (TextView) findViewById(R.id.ans_title);
		ImageView myIV = (ImageView)findViewById(R.id.imageAns);
		
		TextView Para1 = (TextView) findViewById(R.id.ans_para1);
		TextView Para2 = (TextView) findViewById(R.id.ans_para2);
		TextView Para3 = (TextView) findViewById(R.id.ans_para3);
		TextView Para4 = (TextView) findViewById(R.id.ans_para4);
		TextView Para5 = (TextView) findViewById(R.id.ans_para5);


		Bundle extras1 = getIntent().getExtras(); 
		// Bundle.getInt returns 0 when the key is absent, so a missing index shows the first case.
		imageextras = extras1.getInt("imageinfo");
		
		// Values outside 0 to 4 match no branch and leave the layout's own text and image in
		// place.
		if (imageextras ==0) {
			myTextView.setText(R.string.head1);
			myIV.setImageResource(R.drawable.sample_1);
			Para1.setText(R.string.q1para1);
			Para2.setText(R.string.q1para2);
			Para3.setText(R.string.q1para3);
			Para4.setText(R.string.q1para4);
			Para5.setText(R.string.q1para5);
		}
		// This case sets only two paragraphs, so paragraphs three to five keep whatever text the
		// layout gives them.
		if (imageextras ==1 ) {
			myTextView.setText(R.string.head2);
			myIV.setImageResource(R.drawable.sample_2);
			Para1.setText(R.string.q2para1);
			Para2.setText(R.string.q2para2);
		}
		if (imageextras ==2 ) {
			myTextView.setText(R.string.head12);					
			myIV.setImageResource(R.drawable.sample_12);
			Para1.setText(R.string.q12para1);
			Para2.setText(R.string.q12para2);
			Para3.setText(R.string.q12para3);
			Para4.setText(R.string.q12para4);
		}
		if (imageextras ==3) {
			myTextView.setText(R.string.head38);
			myIV.setImageResource(R.drawable.sample_38);
			Para1.setText(R.string.q38para1);
			Para2.setText(R.string.q38para2);
			Para3.setText(R.string.q38para3);
			Para4.setText(R.string.q38para4);
		}
		if (imageextras ==4) {
			myTextView.setText(R.string.head48);
			myIV.setImageResource(R.drawable.sample_48);
			Para1.setText(R.string.q48para1);
			Para2.setText(R.string.q48para2);
			Para3.setText(R.string.q48para3);
			Para4.setText(R.string.q48para4);
		}


		Button list=(Button)findViewById(R.id.buttonList);
		list.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				Intent getlist = new Intent(getApplicationContext(), MyListView.class);
				Answer.this.startActivity(getlist);
				// Finishing here means pressing back from the list does not return to this answer.
				Answer.this.finish();

			}
		});

		Button nextQ=(Button)findViewById(R.id.buttonNext);
		nextQ.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The index advances by one and is passed as "position". For example, at 2 Viewer
				// opens with position 3, while at 4, the last case, only a toast shows and this
				// screen stays open.
				if(imageextras<4) {

					imageextras++;
					Intent nextQ = new Intent(getApplicationContext(), Viewer.class);
					nextQ.putExtra("position", imageextras);
					Answer.this.startActivity(nextQ);
					Answer.this.finish();
				}
				else
				{
					Toast toast = Toast.makeText(Answer.this, "No more cases!", Toast.LENGTH_SHORT);
					toast.show(); 
				}
			}
		});
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.answer_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.list4:
			List4();
			return true;
		case R.id.data4:
			Data4();
			return true;
		case R.id.nextq2:
			NextQ2();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}
	private void List4() {
		Intent returnList = new Intent(getApplicationContext(), MyListView.class);
		this.startActivity(returnList);
		this.finish();
	}
	private void Data4() {
		Intent getData = new Intent(getApplicationContext(), Data.class);
		this.startActivity(getData);
		this.finish();
	}
	private void NextQ2() {
		// Same limit as the Next button, so both routes stop at case 4.
		if(imageextras<4) {

			imageextras++;
			Intent nextQ = new Intent(this, Viewer.class);
			nextQ.putExtra("position", imageextras);
			startActivity(nextQ);
			this.finish();
		}
		else
		{
			Toast toast = Toast.makeText(this, "No more cases!", Toast.LENGTH_SHORT);
			toast.show(); 
		}
	}
	
	/**
	 * Drops the image from the view when the screen is hidden or destroyed, so the view no longer
	 * holds the drawable; onRestart sets it again when the screen comes back.
	 */
	@Override
    protected void onStop(){
       super.onStop();  
       ImageView myIV= (ImageView)findViewById(R.id.imageAns);
	     myIV.setImageDrawable(null);
	     System.gc();
    }
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// The bounds check keeps an index outside the array from throwing. The image comes from
		// Viewer.images, not from the drawable chosen in onCreate, so it matches that picture only
		// if the array lists cases in the same order.
		if (imageextras >= 0 && imageextras < Viewer.images.length) {
			((ImageView) findViewById(R.id.imageAns)).setImageResource(Viewer.images[imageextras]);
		}
	}

	@Override
    protected void onDestroy(){
       super.onDestroy();  
       // Clearing the drawable on destroy releases the view's hold on the image, as onStop does;
       // System.gc only requests a collection.
       ImageView myIV= (ImageView)findViewById(R.id.imageAns);
	     myIV.setImageDrawable(null);
	     System.gc();
    }

}
