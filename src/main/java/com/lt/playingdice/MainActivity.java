/*
 * Runs a dice-rolling screen that shows one to five dice, counts how many times each face has come
 * up, and shows those counts as statistics. onCreate binds the views, fills the face-image table
 * and backgrounds, and wires each control to a handler. A roll goes from changeDiceQuantity
 * through setDicesImageViews to a delayed rollDices, which calls rollDice once per die and records
 * the faces in currentlyDisplayedSides for later colour changes. sidesCounter, throwCounter and
 * startTime are shared state read by updateStatsLayout, which backs both the statistics toast and
 * the Back-key statistics screen.
 */
package com.lt.playingdice;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Date;
import java.util.Random;
import java.util.Vector;

public class MainActivity extends Activity {
	private LinearLayout mainLayout;
	private LinearLayout diceLayout;
	private TextView startTextView;
	private LinearLayout adLinearLayout;
	private ImageButton oneDiceButton;
	private ImageButton twoDiceButton;
	private ImageButton threeDiceButton;
	private ImageButton fourDiceButton;
	private ImageButton fiveDiceButton;
	private ImageButton soundButton;
	private ImageButton diceColorButton;
	private ImageButton backgroundButton;
	private TextView throwsTextView;
	private AdView adView;
	private Handler aHandler;
	/**
	 * Starts at -1 because onCreate calls updateThrowCounter once, so the display begins at 0.
	 */
	private int throwCounter = -1;
	private int ivQuantity;
	/**
	 * Must equal the number of colour rows filled in mapDiceSides, because changeDiceColor wraps
	 * back to 0 after index diceColorQuantity - 1.
	 */
	private int diceColorQuantity = 9; //ilosc kolorow kostek -> ilosc tablic w diceSidesMap
	private int diceColor;
	private boolean soundFlag = true;
	
	/**
	 * Seven slots so that a face value 1 to 6 is its own index; slot 0 is never incremented or
	 * summed.
	 */
	private Vector<Integer> sidesCounter = new Vector<Integer>(7);
	/**
	 * Holds the face of each die from the last roll, by die position, so a colour change can
	 * redraw the same faces.
	 */
	private Vector<Integer> currentlyDisplayedSides = new Vector<Integer>(5);
	
	private View layout;
	private LayoutInflater inflater;
	private Date startTime;
	/**
	 * Rows are colours and columns are face values; column 0 is left unset because faces start at
	 * 1.
	 */
	private int[][] diceSidesMap = new int[diceColorQuantity][7];
	/**
	 * Five slots cap the dice count; setDicesImageViews writes slots 0 to targetQuantity - 1.
	 */
	private ImageView[] imgViews = new ImageView[5];
	private Vector<Integer> drawables = new Vector<Integer>(3);
	private int backgroundResourcesQuantity;
	/**
	 * Index into drawables; it starts at 0, which matches the image loadResources applies first.
	 */
	private int background;
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature request comes before setContentView, which Android requires.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Runs before any roll so that sidesCounter already has its seven zero entries when
		// rollDice increments one.
		resetSidesCounter();
		setContentView(R.layout.main);
	    
	    mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
		diceLayout = (LinearLayout)findViewById(R.id.diceLinearLayout);
		startTextView = (TextView)findViewById(R.id.startTextView);
		adLinearLayout = (LinearLayout)findViewById(R.id.adLinearLayout);
		oneDiceButton = (ImageButton)findViewById(R.id.oneDiceButton);
		twoDiceButton = (ImageButton)findViewById(R.id.twoDiceButton);
		threeDiceButton = (ImageButton)findViewById(R.id.threeDiceButton);
		fourDiceButton = (ImageButton)findViewById(R.id.fourDiceButton);
		fiveDiceButton = (ImageButton)findViewById(R.id.fiveDiceButton);
		soundButton = (ImageButton)findViewById(R.id.soundButton);
		diceColorButton = (ImageButton)findViewById(R.id.diceColorButton);
		backgroundButton = (ImageButton)findViewById(R.id.backgroundButton);
		throwsTextView = (TextView)findViewById(R.id.throwsTextView);

		// AdMob banner ad
		adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_AD_UNIT_ID"); //banner size, admob unit id
	    adLinearLayout.addView(adView);
	    AdRequest request = new AdRequest();
	    adView.loadAd(request);
		
		diceColor = 0;
		mapDiceSides();
		loadResources();
		// Moves throwCounter from -1 to 0 and shows it.
		updateThrowCounter();
		aHandler = new Handler();
		// Reference point for the elapsed time shown in the statistics.
		startTime = new Date();
		
		startTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeDiceQuantity(1);
			}
		});
		
		diceLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the dice area rolls again with the current number of dice.
				changeDiceQuantity(ivQuantity);
			}
		});
		
		oneDiceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeDiceQuantity(1);
			}
		});
				
		twoDiceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeDiceQuantity(2);
			}
		});
		
		threeDiceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeDiceQuantity(3);
			}
		});
		
		fourDiceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeDiceQuantity(4);
			}
		});
		
		fiveDiceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeDiceQuantity(5);
			}
		});
		
		soundButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleSound();
			}
		});
		
		diceColorButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeDiceColor();
			}
		});
		
		backgroundButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nextBackground();
			}
		});
		
		throwsTextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Rebuilds the shared layout field with current figures; the toast below shows
				// that same view.
				updateStatsLayout(false);
				Toast toast = new Toast(getApplicationContext());
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
			}
		});
		
		throwsTextView.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				// These locals shadow the inflater and layout fields, so the statistics view is
				// untouched by a reset.
				LayoutInflater inflater = getLayoutInflater();
				View layout = inflater.inflate(R.layout.reset, 
				  (ViewGroup) findViewById(R.id.resetLayout));
				TextView text = (TextView) layout.findViewById(R.id.resetTextView);
				text.setText(R.string.reset);
				Toast toast = new Toast(getApplicationContext());
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.setView(layout);
				toast.show();
				// Writes 0 directly instead of calling updateThrowCounter, which would increment
				// it.
				throwCounter = 0;
				throwsTextView.setText(Integer.toString(throwCounter));
				resetSidesCounter();
				return true;
			}
		});
	}
	
	////////
	//CORE//
	////////
	
	private int rollDice() {
		// Returns a face from 1 to 6 and adds one to that face's tally, using a new Random for
		// each die.
		Random generator = new Random();
		final int side = generator.nextInt(6) + 1;
		sidesCounter.set(side, sidesCounter.get(side)+1);
		return side;
	}

	/**
	 * Fills every colour row from 0 to 8 for faces 1 to 6; adding a colour needs a new row here
	 * and a larger diceColorQuantity.
	 */
	private void mapDiceSides() { //matrix, default dices sided
		//white
		diceSidesMap[0][1] = R.drawable.white1;
		diceSidesMap[0][2] = R.drawable.white2;
		diceSidesMap[0][3] = R.drawable.white3;
		diceSidesMap[0][4] = R.drawable.white4;
		diceSidesMap[0][5] = R.drawable.white5;
		diceSidesMap[0][6] = R.drawable.white6;
		
		//yellow
		diceSidesMap[1][1] = R.drawable.yellow1;
		diceSidesMap[1][2] = R.drawable.yellow2;
		diceSidesMap[1][3] = R.drawable.yellow3;
		diceSidesMap[1][4] = R.drawable.yellow4;
		diceSidesMap[1][5] = R.drawable.yellow5;
		diceSidesMap[1][6] = R.drawable.yellow6;
		
		//orange
		diceSidesMap[2][1] = R.drawable.orange1;
		diceSidesMap[2][2] = R.drawable.orange2;
		diceSidesMap[2][3] = R.drawable.orange3;
		diceSidesMap[2][4] = R.drawable.orange4;
		diceSidesMap[2][5] = R.drawable.orange5;
		diceSidesMap[2][6] = R.drawable.orange6;
		
		//red
		diceSidesMap[3][1] = R.drawable.red1;
		diceSidesMap[3][2] = R.drawable.red2;
		diceSidesMap[3][3] = R.drawable.red3;
		diceSidesMap[3][4] = R.drawable.red4;
		diceSidesMap[3][5] = R.drawable.red5;
		diceSidesMap[3][6] = R.drawable.red6;
		
		//pink
		diceSidesMap[4][1] = R.drawable.pink1;
		diceSidesMap[4][2] = R.drawable.pink2;
		diceSidesMap[4][3] = R.drawable.pink3;
		diceSidesMap[4][4] = R.drawable.pink4;
		diceSidesMap[4][5] = R.drawable.pink5;
		diceSidesMap[4][6] = R.drawable.pink6;
		
		//blue
		diceSidesMap[5][1] = R.drawable.blue1;
		diceSidesMap[5][2] = R.drawable.blue2;
		diceSidesMap[5][3] = R.drawable.blue3;
		diceSidesMap[5][4] = R.drawable.blue4;
		diceSidesMap[5][5] = R.drawable.blue5;
		diceSidesMap[5][6] = R.drawable.blue6;
		
		//lightblue
		diceSidesMap[6][1] = R.drawable.lightblue1;
		diceSidesMap[6][2] = R.drawable.lightblue2;
		diceSidesMap[6][3] = R.drawable.lightblue3;
		diceSidesMap[6][4] = R.drawable.lightblue4;
		diceSidesMap[6][5] = R.drawable.lightblue5;
		diceSidesMap[6][6] = R.drawable.lightblue6;
		
		//green
		diceSidesMap[7][1] = R.drawable.green1;
		diceSidesMap[7][2] = R.drawable.green2;
		diceSidesMap[7][3] = R.drawable.green3;
		diceSidesMap[7][4] = R.drawable.green4;
		diceSidesMap[7][5] = R.drawable.green5;
		diceSidesMap[7][6] = R.drawable.green6;
		
		//black
		diceSidesMap[8][1] = R.drawable.black1;
		diceSidesMap[8][2] = R.drawable.black2;
		diceSidesMap[8][3] = R.drawable.black3;
		diceSidesMap[8][4] = R.drawable.black4;
		diceSidesMap[8][5] = R.drawable.black5;
		diceSidesMap[8][6] = R.drawable.black6;
	}
	
	/**
	 * Replaces all dice views with targetQuantity new ones, each with weight 1 and zero height so
	 * they share the layout's height equally. ivQuantity is updated last and later bounds every
	 * loop over imgViews.
	 */
	private void setDicesImageViews(int targetQuantity) {
		diceLayout.removeAllViews();
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1.0f);
		
		for (int i = 0; i < targetQuantity; i++) {
			imgViews[i] = new ImageView(this);
			diceLayout.addView(imgViews[i], param);
		}
		ivQuantity = targetQuantity;
	}
	
	private void changeDiceQuantity(int targetQuantity) {
		setDicesImageViews(targetQuantity);
        // The roll is posted to aHandler to run 50 ms later on the main thread, after the new
        // empty views have been added.
        aHandler.postDelayed(new Runnable() {
    		public void run() {
    			rollDices();
    		}
    	}, 50);
	}
	
	private void rollDices() {
		int side;
		// Cleared first so that index i in the loop matches die position i, starting from 0.
		currentlyDisplayedSides.clear();
		for (int i = 0; i < ivQuantity; i++) {
			side = rollDice();
			imgViews[i].setImageResource(diceSidesMap[diceColor][side]);
			currentlyDisplayedSides.add(i, side);
		}
		// One sound and one throw count per roll, however many dice were thrown.
		playSound(R.raw.onedicesound4);
		updateThrowCounter();
	}
	
	private void updateThrowCounter() {
		throwCounter++;
		throwsTextView.setText(Integer.toString(throwCounter));
	}
	
	private void loadResources() {
		//backgrounds
		drawables.add(R.drawable.woodenpanels);
		drawables.add(R.drawable.brownwood);
		drawables.add(R.drawable.darkwood2);
		backgroundResourcesQuantity = drawables.size();
		// setBackgroundDrawable is deprecated on newer API levels.
		mainLayout.setBackgroundDrawable(getResources().getDrawable(drawables.get(0)));
	}
	
	/**
	 * Cycles background through 0, 1, 2 and back to 0. With three drawables, 2 becomes 3, which
	 * equals backgroundResourcesQuantity and resets to 0.
	 */
	private void nextBackground() { 
		background++;
		if (background == backgroundResourcesQuantity) {
			background = 0;
		}
		mainLayout.setBackgroundDrawable(getResources().getDrawable(drawables.get(background)));
	}
	
	@SuppressWarnings("deprecation")
	private void changeDiceColor() {
		// Wraps after the last colour: with nine colours, index 8 goes back to 0.
		if (diceColor == diceColorQuantity - 1) {
			diceColor = 0;
		}
		else {
			diceColor++;
		}
		int side;
		for (int i = 0; i < ivQuantity; i++) {
			// Before the first roll the list is empty, so only the colour index changes and the
			// next roll uses the new colour.
			if (currentlyDisplayedSides.size() > 0) { //to prevent exception
				side = currentlyDisplayedSides.get(i);
				imgViews[i].setImageResource(diceSidesMap[diceColor][side]);
			}
		}
	}
	
	/**
	 * Both checks read soundFlag before it is flipped at the end, so only one branch runs per
	 * call. It switches the icon and the view click sounds for the sound, colour, background and
	 * counter controls and for the ad view.
	 */
	private void toggleSound() {
		if (soundFlag) {
			soundButton.setImageResource(R.drawable.mute);
			soundButton.setSoundEffectsEnabled(false);
			diceColorButton.setSoundEffectsEnabled(false);
			backgroundButton.setSoundEffectsEnabled(false);
			throwsTextView.setSoundEffectsEnabled(false);
			adView.setSoundEffectsEnabled(false);
		}
		if (!soundFlag) {
			soundButton.setImageResource(R.drawable.volume);
			soundButton.setSoundEffectsEnabled(true);
			diceColorButton.setSoundEffectsEnabled(true);
			backgroundButton.setSoundEffectsEnabled(true);
			throwsTextView.setSoundEffectsEnabled(true);
			adView.setSoundEffectsEnabled(true);
		}
		soundFlag = !soundFlag;
	}

	/**
	 * The roll sound plays only while soundFlag is true; the completion listener frees each player
	 * once it finishes.
	 */
	private void playSound(int rawSoundFile) {
		if (soundFlag) {
			// A new MediaPlayer is created for every roll while sound is on and released when it
			// has played.
			MediaPlayer mp = MediaPlayer.create(this, rawSoundFile);
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer player) {
					player.release();
				}
			});
			mp.start();
		}
	}
	
	/**
	 * Rebuilds the tally as seven zeros, at start-up and on a long-press reset.
	 */
	private void resetSidesCounter() {
		sidesCounter.clear();
		for (int i = 0; i < 7; i++) {
			sidesCounter.add(0);
		}
	}

	
	/**
	 * Fills the statistics view and stores it in the layout field. With quit true it also makes
	 * that view the whole screen on a black background. diceThrown counts single dice, not rolls:
	 * two rolls of three dice give 6 here but 2 in the throws counter.
	 */
	private void updateStatsLayout(boolean quit) {
		inflater = getLayoutInflater(); 
		layout = inflater.inflate(R.layout.stats, 
		  (ViewGroup) findViewById(R.id.statsLayout));
		int diceThrown = 0; //suma rzutow wszystkimi kostkami
		
		for (int i = 1; i < 7; i++) {
			diceThrown += sidesCounter.get(i);
		}
		
		TextView statsThrownNumber = (TextView) layout.findViewById(R.id.statsThrownNumber);
		TextView statsDiceThrownNumber = (TextView) layout.findViewById(R.id.statsDiceThrownNumber);
		TextView statsDice1 = (TextView) layout.findViewById(R.id.statsDice1);
		TextView statsDice2 = (TextView) layout.findViewById(R.id.statsDice2);
		TextView statsDice3 = (TextView) layout.findViewById(R.id.statsDice3);
		TextView statsDice4 = (TextView) layout.findViewById(R.id.statsDice4);
		TextView statsDice5 = (TextView) layout.findViewById(R.id.statsDice5);
		TextView statsDice6 = (TextView) layout.findViewById(R.id.statsDice6);
		TextView statsDice1P = (TextView) layout.findViewById(R.id.statsDice1P);
		TextView statsDice2P = (TextView) layout.findViewById(R.id.statsDice2P);
		TextView statsDice3P = (TextView) layout.findViewById(R.id.statsDice3P);
		TextView statsDice4P = (TextView) layout.findViewById(R.id.statsDice4P);
		TextView statsDice5P = (TextView) layout.findViewById(R.id.statsDice5P);
		TextView statsDice6P = (TextView) layout.findViewById(R.id.statsDice6P);
		TextView textViewTime = (TextView) layout.findViewById(R.id.textViewTime);
		
		// Guards against division by zero before any die is thrown. Example: face 3 seen 5 times
		// out of 20 dice gives 100 * 5 / 20 = 25.0%.
		if (diceThrown > 0) {
			statsDice1P.setText(String.format("%.1f", ((float)100 * (float)sidesCounter.get(1))/diceThrown) + "%");
			statsDice2P.setText(String.format("%.1f", ((float)100 * (float)sidesCounter.get(2))/diceThrown) + "%");
			statsDice3P.setText(String.format("%.1f", ((float)100 * (float)sidesCounter.get(3))/diceThrown) + "%");
			statsDice4P.setText(String.format("%.1f", ((float)100 * (float)sidesCounter.get(4))/diceThrown) + "%");
			statsDice5P.setText(String.format("%.1f", ((float)100 * (float)sidesCounter.get(5))/diceThrown) + "%");
			statsDice6P.setText(String.format("%.1f", ((float)100 * (float)sidesCounter.get(6))/diceThrown) + "%");
		}
		else {
			statsDice1P.setText(String.format("%.1f", (float) 0) + "%");
			statsDice2P.setText(String.format("%.1f", (float) 0) + "%");
			statsDice3P.setText(String.format("%.1f", (float) 0) + "%");
			statsDice4P.setText(String.format("%.1f", (float) 0) + "%");
			statsDice5P.setText(String.format("%.1f", (float) 0) + "%");
			statsDice6P.setText(String.format("%.1f", (float) 0) + "%");
		}
		// The roll count is copied from the on-screen counter, so it matches whatever the counter
		// text currently shows.
		statsThrownNumber.setText(throwsTextView.getText());
		statsDiceThrownNumber.setText(Integer.toString(diceThrown));
		statsDice1.setText(Integer.toString(sidesCounter.get(1)));
		statsDice2.setText(Integer.toString(sidesCounter.get(2)));
		statsDice3.setText(Integer.toString(sidesCounter.get(3)));
		statsDice4.setText(Integer.toString(sidesCounter.get(4)));
		statsDice5.setText(Integer.toString(sidesCounter.get(5)));
		statsDice6.setText(Integer.toString(sidesCounter.get(6)));
		//update time
		Date now = new Date();
		// Elapsed milliseconds since onCreate, split into whole hours and leftover whole minutes.
		// Example: 5,400,000 ms gives hours 1 and min 30, shown as "01:30".
		long time = now.getTime()-startTime.getTime();
		String strHours;
		String strMin;
		int hours = (int) (time / (1000 * 60 * 60));
		int min = (int) (((time - (hours * (1000 * 60 * 60))))/(1000 * 60));
		// Values below 10 are padded with a leading zero; hours of 100 or more print in full.
		if (hours < 10) {
			strHours = "0" + Integer.toString(hours);
		}
		else {
			strHours = Integer.toString(hours);
		}
		if (min < 10) {
			strMin = "0" + Integer.toString(min);
		}
		else {
			strMin = Integer.toString(min);
		}
		textViewTime.setText(strHours + ":" + strMin);
		
		if (quit) {
			layout.setBackgroundColor(getResources().getColor(R.color.black));
			setContentView(layout);
		}
	}
	
	/**
	 * Back on the dice screen shows the stats in its place; Back on the stats screen leaves as usual.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onBackPressed() {
		// The dice screen is recognised by mainLayout being found. After updateStatsLayout(true)
		// replaces the content view, mainLayout is no longer found, so a second Back goes to the
		// default behaviour.
		if (findViewById(R.id.mainLayout) != null) {
			updateStatsLayout(true);
		}
		else {
			super.onBackPressed();
		}
	}
	
	@Override
	public void onDestroy() {
	    // adView is set in onCreate, so the null check only matters if the activity is destroyed
	    // before that line runs.
	    if (adView != null) {
	      adView.destroy();
	    }
	    super.onDestroy();
	}
}
