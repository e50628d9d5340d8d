/*
 * Robolectric tests drive MainActivity through clicks, long clicks and back key events, then read
 * results back from drawable resource ids, text views, toasts and shadow media players. They cover
 * dice rolls, colour and background cycling, muting, statistics and back handling. setUp registers
 * the dice sound with the shadow player and records each player the activity creates in a shared
 * list, before the activity is built. The click helper idles the main looper 50 ms so posted work
 * runs. statsToast clicks the counter and returns the newest toast's view.
 */
package com.lt.playingdice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final DataSource DICE_SOUND =
			DataSource.toDataSource("android.resource://com.lt.playingdice/" + R.raw.onedicesound4);

	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	private MainActivity activity;
	private LinearLayout dice;

	@Before
	public void setUp() {
		// The host's part: the dice sound plays as a device would play the raw file.
		ShadowMediaPlayer.addMediaInfo(DICE_SOUND, new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Registered before the activity is built, so players created during setup are recorded
		// too. JUnit makes a new test instance per test, so the list starts empty. MediaInfo gives
		// the sound a 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		dice = activity.findViewById(R.id.diceLinearLayout);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		// 50 ms is far under the sound's 1000 ms, so a player started by the click is still
		// STARTED when a test checks it.
		ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
	}

	/**
	 * Reads, through the drawable's shadow, the resource id the drawable was loaded from. This
	 * lets tests compare faces and backgrounds by id.
	 */
	private static int shown(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	private int face(int index) {
		return shown(((ImageView) dice.getChildAt(index)).getDrawable());
	}

	private String counter() {
		return ((TextView) activity.findViewById(R.id.throwsTextView)).getText().toString();
	}

	private static String text(View layout, int id) {
		return ((TextView) layout.findViewById(id)).getText().toString();
	}

	/**
	 * The counter's plain click is what shows the statistics toast. Its view is read straight
	 * away.
	 */
	private View statsToast() {
		activity.findViewById(R.id.throwsTextView).performClick();
		return ShadowToast.getLatestToast().getView();
	}

	/**
	 * A full key press needs both a down event and an up event.
	 */
	private void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void startShowsFirstBackgroundInstructionZeroCounterAndBanner() {
		assertEquals(R.drawable.woodenpanels, shown(activity.findViewById(R.id.mainLayout).getBackground()));
		assertEquals(activity.getString(R.string.instruction),
				((TextView) activity.findViewById(R.id.startTextView)).getText().toString());
		assertEquals("0", counter());
		LinearLayout ad = activity.findViewById(R.id.adLinearLayout);
		assertTrue(ad.getChildAt(0) instanceof AdView);
	}

	@Test
	public void rollShowsThatManyWhiteDiceCountsItAndPlaysTheSound() {
		click(R.id.startTextView);
		assertEquals(1, dice.getChildCount());
		assertEquals("1", counter());
		assertEquals(1, players.size());
		assertEquals(DICE_SOUND, shadowOf(players.get(0)).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
		// After the full 1000 ms duration the player is expected to have reached END, not merely
		// finished playing.
		ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS); // the sound has played out
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());

		click(R.id.threeDiceButton);
		assertEquals(3, dice.getChildCount());
		for (int i = 0; i < 3; i++) {
			// Assumes the resource ids white1 through white6 form one ascending range.
			assertTrue(face(i) >= R.drawable.white1 && face(i) <= R.drawable.white6);
		}
		click(R.id.diceLinearLayout);
		assertEquals(3, dice.getChildCount());
		assertEquals("3", counter());
	}

	@Test
	public void diceColourRedrawsTheSameSidesAndWrapsAfterBlack() {
		// Starting from white: one click gives yellow, seven more give black, and the ninth click
		// wraps back to white. That is a cycle of nine colours.
		click(R.id.diceColorButton); // before any roll: only the colour moves on, to yellow
		click(R.id.twoDiceButton);
		// The side offset, 0 to 5, is kept while the colour changes. So black1 + first must show
		// the same side after the colour clicks.
		int first = face(0) - R.drawable.yellow1;
		int second = face(1) - R.drawable.yellow1;
		assertTrue(first >= 0 && first < 6 && second >= 0 && second < 6);
		for (int i = 0; i < 7; i++) {
			click(R.id.diceColorButton);
		}
		assertEquals(R.drawable.black1 + first, face(0));
		assertEquals(R.drawable.black1 + second, face(1));
		click(R.id.diceColorButton);
		assertEquals(R.drawable.white1 + first, face(0));
	}

	@Test
	public void backgroundStepsThroughTheThreeWoodsAndBack() {
		View main = activity.findViewById(R.id.mainLayout);
		int[] expected = { R.drawable.brownwood, R.drawable.darkwood2, R.drawable.woodenpanels };
		for (int background : expected) {
			click(R.id.backgroundButton);
			assertEquals(background, shown(main.getBackground()));
		}
	}

	@Test
	public void soundButtonMutesAndUnmutes() {
		ImageView sound = activity.findViewById(R.id.soundButton);
		click(R.id.soundButton);
		assertEquals(R.drawable.mute, shown(sound.getDrawable()));
		assertFalse(sound.isSoundEffectsEnabled());
		click(R.id.oneDiceButton);
		assertEquals("1", counter());
		// A muted roll still counts, but it creates no media player.
		assertTrue(players.isEmpty());

		click(R.id.soundButton);
		assertEquals(R.drawable.volume, shown(sound.getDrawable()));
		assertTrue(sound.isSoundEffectsEnabled());
		click(R.id.oneDiceButton);
		assertEquals(1, players.size());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
	}

	@Test
	public void statsToastShowsZeroPercentBeforeAnyRollThenTheCounts() {
		View stats = statsToast();
		assertEquals("0", text(stats, R.id.statsThrownNumber));
		assertEquals("0", text(stats, R.id.statsDiceThrownNumber));
		assertEquals("0.0%", text(stats, R.id.statsDice1P));
		assertEquals("0.0%", text(stats, R.id.statsDice6P));

		click(R.id.fiveDiceButton);
		click(R.id.fourDiceButton);
		stats = statsToast();
		assertEquals("2", text(stats, R.id.statsThrownNumber));
		// 5 dice plus 4 dice gives 9 dice thrown.
		assertEquals("9", text(stats, R.id.statsDiceThrownNumber));
		int[] counts = { R.id.statsDice1, R.id.statsDice2, R.id.statsDice3,
				R.id.statsDice4, R.id.statsDice5, R.id.statsDice6 };
		int[] percentages = { R.id.statsDice1P, R.id.statsDice2P, R.id.statsDice3P,
				R.id.statsDice4P, R.id.statsDice5P, R.id.statsDice6P };
		int sum = 0;
		for (int i = 0; i < 6; i++) {
			int count = Integer.parseInt(text(stats, counts[i]));
			sum += count;
			// Each side's percentage is its count over 9, to one decimal. For example, a count of
			// 2 gives 22.2%.
			assertEquals(String.format("%.1f%%", 100f * count / 9), text(stats, percentages[i]));
		}
		assertEquals(9, sum);
		// Only about a hundred milliseconds of looper time have been idled, so the timer still
		// reads zero.
		assertEquals("00:00", text(stats, R.id.textViewTime));
	}

	@Test
	public void longPressOnCounterResetsCounterAndSideCounts() {
		click(R.id.threeDiceButton);
		// performLongClick returns true only when a long-click listener consumed the event.
		assertTrue(activity.findViewById(R.id.throwsTextView).performLongClick());
		View reset = ShadowToast.getLatestToast().getView();
		assertEquals(activity.getString(R.string.reset), text(reset, R.id.resetTextView));
		assertEquals("0", counter());
		View stats = statsToast();
		assertEquals("0", text(stats, R.id.statsDiceThrownNumber));
		assertEquals("0.0%", text(stats, R.id.statsDice1P));
	}

	@Test
	public void backShowsFullScreenStatsThenLeaves() {
		click(R.id.twoDiceButton);
		pressBack();
		View stats = activity.findViewById(R.id.statsLayout);
		assertNotNull(stats);
		assertEquals("1", text(stats, R.id.statsThrownNumber));
		assertEquals("2", text(stats, R.id.statsDiceThrownNumber));
		assertEquals(activity.getResources().getColor(R.color.black), ((ColorDrawable) stats.getBackground()).getColor());
		assertFalse(activity.isFinishing());

		pressBack();
		assertTrue(activity.isFinishing());
	}
}
