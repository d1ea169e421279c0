package uk.co.cydarix.spotdx.rad4medlite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

/**
 * Multiple-choice screen with five radio buttons for the case index in the "imageid" extra. It
 * records each case's attempt state in the private "QuestionData" preferences.
 */
public class Best5 extends Activity {

	private RadioButton myRB1;
	private RadioButton myRB2;
	private RadioButton myRB3;
	private RadioButton myRB4;
	private RadioButton myRB5;
	private int imagedetails ;
	private String correct;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.best5lo);

		myRB1 = (RadioButton)findViewById(R.id.RadioButton01);
		myRB2 = (RadioButton)findViewById(R.id.RadioButton02);
		myRB3 = (RadioButton)findViewById(R.id.RadioButton03);
		myRB4 = (RadioButton)findViewById(R.id.RadioButton04);
		myRB5 = (RadioButton)findViewById(R.id.RadioButton05);

		Bundle extras1 = getIntent().getExtras(); 
		// A missing "imageid" key reads as 0, the first case. An index outside 0 to 4 leaves the
		// buttons with their layout text and stores nothing on submit.
		imagedetails = extras1.getInt("imageid"); 	



		// The index maps to a key and resource suffix: 0 to 1, 1 to 2, 2 to 12, 3 to 38, 4 to 48.
		// The same suffixes name the preference keys below.
		if (imagedetails ==0) {
			myRB1.setText(R.string.Q1RB1); 
			myRB2.setText(R.string.Q1RB2);
			myRB3.setText(R.string.Q1RB3);
			myRB4.setText(R.string.Q1RB4);
			myRB5.setText(R.string.Q1RB5);

		}
		if (imagedetails ==1 ) {
			myRB1.setText(R.string.Q2RB1); 
			myRB2.setText(R.string.Q2RB2);
			myRB3.setText(R.string.Q2RB3);
			myRB4.setText(R.string.Q2RB4);
			myRB5.setText(R.string.Q2RB5);
		}

		if (imagedetails ==2 ) {
			myRB1.setText(R.string.Q12RB1); 
			myRB2.setText(R.string.Q12RB2);
			myRB3.setText(R.string.Q12RB3);
			myRB4.setText(R.string.Q12RB4);
			myRB5.setText(R.string.Q12RB5);

		}
		if (imagedetails ==3 ) {
			myRB1.setText(R.string.Q38RB1); 
			myRB2.setText(R.string.Q38RB2);
			myRB3.setText(R.string.Q38RB3);
			myRB4.setText(R.string.Q38RB4);
			myRB5.setText(R.string.Q38RB5);
		}

		if (imagedetails ==4 ) {
			myRB1.setText(R.string.Q48RB1); 
			myRB2.setText(R.string.Q48RB2);
			myRB3.setText(R.string.Q48RB3);
			myRB4.setText(R.string.Q48RB4);
			myRB5.setText(R.string.Q48RB5);
		}



		Button button = (Button)findViewById(R.id.buttonAnsSub);
		button.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) {

				// Keys per case N: AttemptedN, CompletedN, ScoreN, FScoreN and FifthN. ScoreN
				// counts wrong answers down from 40, and FScoreN holds the mark awarded.
				SharedPreferences questStats = getSharedPreferences("QuestionData",MODE_PRIVATE);
				SharedPreferences.Editor prefEditor = questStats.edit();




//---------------------------------------------------------------------
				// Q1

				if (imagedetails ==0) {

					// For index 0 the first button is the correct one. Each block below checks its
					// own button.
					boolean isQ1RB1Checked =myRB1.isChecked();
					if(isQ1RB1Checked) {

						correct = "true";
						//read question data - Attempted
						int q1attempted = questStats.getInt("Attempted1", 0);

						// if zero update with first attempt score
						if(q1attempted==0) {

							// A correct answer on the first try gives the full mark of 100. After
							// any earlier wrong answer Attempted is already 1, so only Completed
							// is set and the reduced FScore stays.
							prefEditor.putInt("Attempted1", 1); 
							prefEditor.putInt("Completed1", 1);
							prefEditor.putInt("FScore1", 100); // set final score to 100
						}// end first attempt

						// if already attempted, mark as completed
						if(q1attempted==1) {
							prefEditor.putInt("Completed1", 1);
						}// end second attempt

					}

					else
					{
						// Once Completed is 1, wrong answers change no stored value.
						correct = "false";
						//read question data - Completed
						int q1completed =questStats.getInt("Completed1", 0);

						// if not yet completed, lower the score for this wrong attempt
						if(q1completed==0) {

							//get current score
							// Score starts at 40 when it is absent. Worked example: the first
							// wrong answer gives 39 and FScore 75, the second gives 38 and 50, the
							// third 37 and 25, and the fourth 36, 0 and Fifth set.
							int q1score = questStats.getInt("Score1", 40);

							//now minus 1
							q1score = q1score -1;

							// update fscore and score 
							if(q1score==39) {
								// Only the first wrong answer sets Attempted. That is what stops a
								// later correct answer from scoring 100.
								prefEditor.putInt("Attempted1", 1); // set attempted = 1
								prefEditor.putInt("Score1", 39);
								prefEditor.putInt("FScore1", 75);
							}

							if(q1score==38) {								
								prefEditor.putInt("Score1", 38);
								prefEditor.putInt("FScore1", 50);
							}

							if(q1score==37) {								
								prefEditor.putInt("Score1", 37);
								prefEditor.putInt("FScore1", 25);
							}

							// Later wrong answers reach 35 or below and rewrite the same 36, 0 and
							// 1. So the stored score never drops below 36.
							if(q1score<37) {								
								//exceeded numbers of attempts
								prefEditor.putInt("Score1", 36);
								prefEditor.putInt("FScore1", 0);
								prefEditor.putInt("Fifth1", 1);
							}


						}
					}//end not correct
				}

//---------------------------------------------------------------------
				// Q2

				if (imagedetails ==1) {

					// For index 1 the fourth button is the correct one.
					boolean isQ2RB4Checked =myRB4.isChecked();
					if(isQ2RB4Checked) {

						correct = "true";
						//read question data
						int q2attempted =questStats.getInt("Attempted2", 0);
						if(q2attempted==0){		
							prefEditor.putInt("Attempted2", 1); 
							prefEditor.putInt("Completed2", 1);
							prefEditor.putInt("FScore2", 100); // set final score to 100
						}// end first attempt

						// if already attempted, mark as completed
						if(q2attempted==1) {
							prefEditor.putInt("Completed2", 1);
						}// end second attempt
					}
					else
					{
						correct = "false";

						//read question data - Completed
						int q2completed =questStats.getInt("Completed2", 0);

						// if not yet completed, lower the score for this wrong attempt
						if(q2completed==0) {

							//get current score
							int q2score = questStats.getInt("Score2", 40);

							//now minus 1
							q2score = q2score -1;

							// update fscore and score 
							if(q2score==39) {
								prefEditor.putInt("Attempted2", 1); // set attempted = 1
								prefEditor.putInt("Score2", 39);
								prefEditor.putInt("FScore2", 75);
							}

							if(q2score==38) {								
								prefEditor.putInt("Score2", 38);
								prefEditor.putInt("FScore2", 50);
							}

							if(q2score==37) {								
								prefEditor.putInt("Score2", 37);
								prefEditor.putInt("FScore2", 25);
							}

							if(q2score<37) {								
								//exceeded numbers of attempts
								prefEditor.putInt("Score2", 36);
								prefEditor.putInt("FScore2", 0);
								prefEditor.putInt("Fifth2", 1);
							}}

					}//end not correct
				}

//---------------------------------------------------------------------
				// Q12

				if (imagedetails ==2) {

					// For index 2 the second button is the correct one.
					boolean isQ12RB2Checked =myRB2.isChecked();
					if(isQ12RB2Checked) {






						correct = "true";
						//read question data
						int q12attempted =questStats.getInt("Attempted12", 0);
						if(q12attempted==0){		
							prefEditor.putInt("Attempted12", 1); 
							prefEditor.putInt("Completed12", 1);
							prefEditor.putInt("FScore12", 100); // set final score to 100
						}// end first attempt

						// if already attempted, mark as completed
						if(q12attempted==1) {
							prefEditor.putInt("Completed12", 1);
						}// end second attempt
					}
					else
					{
						correct = "false";
						//read question data - Completed
						int q12completed =questStats.getInt("Completed12", 0);

						// if not yet completed, lower the score for this wrong attempt
						if(q12completed==0) {

							//get current score
							int q12score = questStats.getInt("Score12", 40);

							//now minus 1
							q12score = q12score -1;

							// update fscore and score 
							if(q12score==39) {
								prefEditor.putInt("Attempted12", 1); // set attempted = 1
								prefEditor.putInt("Score12", 39);
								prefEditor.putInt("FScore12", 75);
							}

							if(q12score==38) {								
								prefEditor.putInt("Score12", 38);
								prefEditor.putInt("FScore12", 50);
							}

							if(q12score==37) {								
								prefEditor.putInt("Score12", 37);
								prefEditor.putInt("FScore12", 25);
							}

							if(q12score<37) {								
								//exceeded numbers of attempts
								prefEditor.putInt("Score12", 36);
								prefEditor.putInt("FScore12", 0);
								prefEditor.putInt("Fifth12", 1);
							}}

					}//end not correct
				}

//---------------------------------------------------------------------
				// Q38

				if (imagedetails ==3) {

					// For index 3 the first button is the correct one.
					boolean isQ38RB1Checked =myRB1.isChecked();
					if(isQ38RB1Checked) {

						correct = "true";
						//read question data
						int q38attempted =questStats.getInt("Attempted38", 0);
						if(q38attempted==0){		
							prefEditor.putInt("Attempted38", 1); 
							prefEditor.putInt("Completed38", 1);
							prefEditor.putInt("FScore38", 100); // set final score to 100
						}// end first attempt

						// if already attempted, mark as completed
						if(q38attempted==1) {
							prefEditor.putInt("Completed38", 1);
						}// end second attempt
					}
					else
					{
						correct = "false";
						//read question data - Completed
						int q38completed =questStats.getInt("Completed38", 0);

						// if not yet completed, lower the score for this wrong attempt
						if(q38completed==0) {

							//get current score
							int q38Score = questStats.getInt("Score38", 40);

							//now minus 1
							q38Score = q38Score -1;

							// update fscore and score 
							if(q38Score==39) {
								prefEditor.putInt("Attempted38", 1); // set attempted = 1
								prefEditor.putInt("Score38", 39);
								prefEditor.putInt("FScore38", 75);
							}

							if(q38Score==38) {								
								prefEditor.putInt("Score38", 38);
								prefEditor.putInt("FScore38", 50);
							}

							if(q38Score==37) {								
								prefEditor.putInt("Score38", 37);
								prefEditor.putInt("FScore38", 25);
							}

							if(q38Score<37) {								
								//exceeded numbers of attempts
								prefEditor.putInt("Score38", 36);
								prefEditor.putInt("FScore38", 0);
								prefEditor.putInt("Fifth38", 1);
							}}

					}//end not correct
				}

//---------------------------------------------------------------------
				// Q48

				if (imagedetails ==4) {

					// For index 4 the fifth button is the correct one.
					boolean isQ48RB5Checked =myRB5.isChecked();
					if(isQ48RB5Checked) {

						correct = "true";
						//read question data
						int q48attempted =questStats.getInt("Attempted48", 0);
						if(q48attempted==0){		
							prefEditor.putInt("Attempted48", 1); 
							prefEditor.putInt("Completed48", 1);
							prefEditor.putInt("FScore48", 100); // set final score to 100
						}// end first attempt

						// if already attempted, mark as completed
						if(q48attempted==1) {
							prefEditor.putInt("Completed48", 1);
						}// end second attempt
					}
					else
					{
						correct = "false";
						//read question data - Completed
						int q48completed =questStats.getInt("Completed48", 0);

						// if not yet completed, lower the score for this wrong attempt
						if(q48completed==0) {

							//get current score
							int q48Score = questStats.getInt("Score48", 40);

							//now minus 1
							q48Score = q48Score -1;

							// update fscore and score 
							if(q48Score==39) {
								prefEditor.putInt("Attempted48", 1); // set attempted = 1
								prefEditor.putInt("Score48", 39);
								prefEditor.putInt("FScore48", 75);
							}

							if(q48Score==38) {								
								prefEditor.putInt("Score48", 38);
								prefEditor.putInt("FScore48", 50);
							}

							if(q48Score==37) {								
								prefEditor.putInt("Score48", 37);
								prefEditor.putInt("FScore48", 25);
							}

							if(q48Score<37) {								
								//exceeded numbers of attempts
								prefEditor.putInt("Score48", 36);
								prefEditor.putInt("FScore48", 0);
								prefEditor.putInt("Fifth48", 1);
							}}

					}//end not correct
				}
				//---------------------------------------------------------------------




				prefEditor.commit(); 

				// All updates are committed before any feedback. Only a correct answer leaves for
				// Answer. This screen is not finished, so it stays beneath it.
				if(correct =="true") {
					Toast toast = Toast.makeText(Best5.this, "Correct!", Toast.LENGTH_SHORT);
					toast.show(); 


					// Answer reads the index under "imageinfo", not "imageid".
					Intent getAnswer = new Intent(Best5.this, Answer.class);
					getAnswer.putExtra("imageinfo", imagedetails);
					Best5.this.startActivity(getAnswer);

				}
				if(correct =="false") {
					Toast toast = Toast.makeText(Best5.this, "Incorrect, please try again", Toast.LENGTH_SHORT);
					toast.show(); 

				}

			}});


	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.best5menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.prevq9:
			PrevQ9();
			return true;
		case R.id.list9:
			List9();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	/**
	 * Reopens Viewer at the same index rather than finishing, so each use adds another screen to
	 * the stack.
	 */
	private void PrevQ9() {
		Intent returnQ = new Intent(this, Viewer.class);
		returnQ.putExtra("position", imagedetails);
		startActivity(returnQ);
	}
	private void List9() {
		Intent returnList = new Intent(getApplicationContext(), MyListView.class);
		this.startActivity(returnList);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		// Only the first back press is handled, not the repeats while the key is held. It goes to
		// Viewer like the menu item, without finishing this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent returnQ = new Intent(this, Viewer.class);
			returnQ.putExtra("position", imagedetails);
			startActivity(returnQ);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


}
