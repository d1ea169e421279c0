/*
 * Mirrors Data, filling the same layout from the same "QuestionData" preferences with identical
 * sums, average and score counts. The only difference is that a confirmed Delete clears the
 * preferences and starts Data instead, so after each clear the user is moved between these two
 * activities. Back and the home menu item open FrontPage, and the list menu item opens MyListView.
 */
package uk.co.cydarix.spotdx.rad4medlite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Data2 extends Activity {
	
	/**
	 * Any id shown through showDialog produces the same delete confirmation, because
	 * onCreateDialog ignores the id.
	 */
	private static final int DIALOG_YES_NO_MESSAGE = 1;
	@Override
    protected Dialog onCreateDialog(int id) {
		
		// The editor is created when the dialog is built but does nothing until Delete is pressed,
		// where clear() and commit() remove every stored key.
		SharedPreferences getQStats2 = getSharedPreferences("QuestionData",MODE_PRIVATE);
		final SharedPreferences.Editor prefEditor2 = getQStats2.edit();
		
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Delete results, are you sure?")
               .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int whichButton) {
                	   prefEditor2.clear();
               		   prefEditor2.commit();
               		   // Starts Data without finishing this activity, so this screen stays below
               		   // it.
               		   startActivity(new Intent(getApplicationContext(), Data.class));
                	   
                   }
               })
               .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int whichButton) {
                       // Cancel closes the dialog and keeps every stored value.
                       dialog.cancel();
                   }
               });
        return builder.create();
     
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.datalo);
		
		
		
		SharedPreferences getQStats = getSharedPreferences("QuestionData",MODE_PRIVATE);
		
		TextView totalQ = (TextView)findViewById(R.id.dataCompleteInt);
		TextView tsQ = (TextView)findViewById(R.id.dataTotalInt);
		TextView fifthQ = (TextView)findViewById(R.id.data5thInt);
		
		// Missing keys default to 0, so a fresh install shows "0 /5".
		int Q1com = getQStats.getInt("Completed1", 0);
		int Q2com = getQStats.getInt("Completed2", 0);
		int Q12com = getQStats.getInt("Completed12", 0);
		int Q38com = getQStats.getInt("Completed38", 0);
		int Q48com = getQStats.getInt("Completed48", 0);
		
		int sumQcomplete = Q1com + Q2com+ Q12com+ Q38com+ Q48com;
		totalQ.setText(Integer.toString(sumQcomplete) +" /5");
		
		int Q1att = getQStats.getInt("Attempted1", 0);
		int Q2att = getQStats.getInt("Attempted2", 0);
		int Q12att = getQStats.getInt("Attempted12", 0);
		int Q38att = getQStats.getInt("Attempted38", 0);
		int Q48att = getQStats.getInt("Attempted48", 0);
		
		int sumQattempt = Q1att + Q2att+ Q12att+ Q38att+ Q48att;
		
		int Q1score = getQStats.getInt("FScore1", 0);
		int Q2score = getQStats.getInt("FScore2", 0);
		int Q12score = getQStats.getInt("FScore12", 0);
		int Q38score = getQStats.getInt("FScore38", 0);
		int Q48score = getQStats.getInt("FScore48", 0);
		
		
		int scoreTotal = Q1score + Q2score+ Q12score+ Q38score+ Q48score;
		int scoreAverage;
		
		
		// The integer average truncates, so 250 over 4 attempts shows "62 %"; a total of 0 takes
		// the second branch and shows "0 %".
		if (scoreTotal > 0){
			scoreAverage = scoreTotal / sumQattempt;
			tsQ.setText(Integer.toString(scoreAverage) +" %");
		} else  if (scoreTotal == 0){
			tsQ.setText("0 %");
		}
		
	
		
		int Q1fifth = getQStats.getInt("Fifth1", 0);
		int Q2fifth = getQStats.getInt("Fifth2", 0);
		int Q12fifth = getQStats.getInt("Fifth12", 0);
		int Q38fifth = getQStats.getInt("Fifth38", 0);
		int Q48fifth = getQStats.getInt("Fifth48", 0);
		
		int sumQfifth = Q1fifth + Q2fifth+ Q12fifth+ Q38fifth+ Q48fifth;
		
		
		fifthQ.setText(Integer.toString(sumQfifth));
		
		Button delete = (Button)findViewById(R.id.buttonClearData);
		delete.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
		        showDialog(DIALOG_YES_NO_MESSAGE);

			}
		});
		
		// Counts the five FScore values equal to 100, 75, 50 and 25 into four separate views; the
		// returned counts are not used.
		find1(new int[] { Q1score, Q2score, Q12score, Q38score, Q48score }, 100);
		find2(new int[] { Q1score, Q2score, Q12score, Q38score, Q48score }, 75);
		find3(new int[] { Q1score, Q2score, Q12score, Q38score, Q48score }, 50);
		find4(new int[] { Q1score, Q2score, Q12score, Q38score, Q48score }, 25);
	
		
		}

	/**
	 * The running count is written to data1stInt on every pass, so the last write holds the total;
	 * with no elements the view keeps its layout text.
	 */
	int find1(int[] arr, int numToFind) {      
	    
		int occurence1 = 0;
		TextView count = (TextView)findViewById(R.id.data1stInt);
		
		for (int i = 0; i < arr.length; i++) {
	        if (arr[i] == numToFind)
	        	occurence1++;
	        count.setText(Integer.toString(occurence1));
	    
	    }
		
		
	    return occurence1;
	}
	
	/**
	 * Counts matches for onCreate's 75 into data2ndInt in the same way.
	 */
	int find2(int[] arr, int numToFind) {
		int occurence2 = 0;
		TextView count2 = (TextView)findViewById(R.id.data2ndInt);
	    
		for (int i = 0; i < arr.length; i++) {
			
	        if (arr[i] == numToFind)
	        	occurence2++;
	        count2.setText(Integer.toString(occurence2));
	      
	    }
	    return occurence2;
	}
	
	/**
	 * Counts matches for 50 into data3rdInt.
	 */
	int find3(int[] arr, int numToFind) { 
		int occurence3 = 0;
		TextView count3 = (TextView)findViewById(R.id.data3rdInt);
	    
	    for (int i = 0; i < arr.length; i++) {
	        if (arr[i] == numToFind) {
	        	occurence3++;   
	        }
	        count3.setText(Integer.toString(occurence3));
	    }
	    return occurence3;
	}
	
	/**
	 * Counts matches for 25 into data4thInt.
	 */
	int find4(int[] arr, int numToFind) {
		
		TextView count4 = (TextView)findViewById(R.id.data4thInt);
		int occurence4 = 0;
		
		for (int i = 0; i < arr.length; i++) {
	        if (arr[i] == numToFind) {
	        	occurence4++;
	        	
	        }
	    	count4.setText(Integer.toString(occurence4));
	    	
		}
	    return occurence4;	   
	}
		
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // The first back press opens FrontPage and finishes this activity; repeats fall through to
	    // the default handling.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
	    	startActivity(new Intent(getApplicationContext(), FrontPage.class));
	    	finish();
	        return true; // Consume the event
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.statslist, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    
		// Both handled items return true to mark the selection as consumed.
		switch (item.getItemId()) {
	    	case R.id.home3:
	    		Home3();  
	    		return true;
	    	case R.id.list3:
	    		List3();
	    		return true;
	  
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	
private void Home3() {
	startActivity(new Intent(getApplicationContext(), FrontPage.class));	
	
}

private void List3() {
	startActivity(new Intent(getApplicationContext(), MyListView.class));	
	
}
	
}
