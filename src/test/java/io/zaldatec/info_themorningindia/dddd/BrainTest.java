/*
 * Robolectric tests for the brain screen, each opened through App.brain(), which starts Main and
 * clicks its button. Most tests act on the real component views and then check what the web viewer
 * last loaded, the latest toast or dialog, or the keyboard state. A search encodes the typed or
 * spoken text and appends it to ASK, and empty text gives a toast instead of a load. The last four
 * tests call the Kawa-level members directly: symbol joining, the form-environment lookup
 * procedure, and event dispatch through the form$Mnenvironment bindings.
 */
package io.zaldatec.info_themorningindia.dddd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrainTest {
  /**
   * Prefix of every expected search URL; the encoded query is appended straight after q= with
   * nothing in between.
   */
  private static final String ASK = "https://brainly.in/app/ask?entry=hero&q=";

  /**
   * Reads the shadow's record of the last URL given to the WebView, so a null result is how the
   * tests show that no search happened.
   */
  private static String loadedUrl(brain b) {
    return shadowOf(b.Web_Viewer1.getView()).getLastLoadedUrl();
  }

  @Test
  public void searchOpensTheQuestionAndHidesTheKeyboard() throws Exception {
    brain b = App.brain();
    InputMethodManager keyboard = b.getSystemService(InputMethodManager.class);
    // The keyboard is shown first so that the later check proves the search hid it, not that it
    // was never open.
    keyboard.showSoftInput(b.TextBox1.getView(), 0);
    b.TextBox1.getView().setText("cells & tissues #2?");
    b.Button1.getView().performClick();
    // Worked encoding: space becomes %20, & becomes %26, # becomes %23 and ? becomes %3F, so
    // spaces are encoded as %20 rather than +.
    assertEquals(ASK + "cells%20%26%20tissues%20%232%3F", loadedUrl(b));
    assertFalse(shadowOf(keyboard).isSoftInputVisible());
  }

  @Test
  public void searchWithNothingTypedAsksForText() throws Exception {
    brain b = App.brain();
    b.Button1.getView().performClick();
    assertEquals("Need to enter something in textbox", ShadowToast.getTextOfLatestToast());
    assertNull(loadedUrl(b));
  }

  @Test
  public void keyboardSearchKeyActsAsTheSearchButton() throws Exception {
    brain b = App.brain();
    // The search key sent with an empty box must give the same toast as the button; after text is
    // set, the same key loads the query.
    b.TextBox1.getView().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertEquals("Need to enter something in textbox", ShadowToast.getTextOfLatestToast());
    assertNull(loadedUrl(b));
    b.TextBox1.getView().setText("speed of light");
    b.TextBox1.getView().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertEquals(ASK + "speed%20of%20light", loadedUrl(b));
  }

  @Test
  public void micAsksForSpeechAndSearchesWhatWasSaid() throws Exception {
    brain b = App.brain();
    b.Button2.getView().performClick();
    // The mic click starts the speech recognizer for a result; feeding back RESULT_OK with the
    // phrase in EXTRA_RESULTS lets the screen's result handler run the search.
    ShadowActivity.IntentForResult asked = shadowOf(b).getNextStartedActivityForResult();
    assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
    ArrayList<String> said = new ArrayList<>(List.of("define osmosis"));
    shadowOf(b).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, said));
    assertEquals(ASK + "define%20osmosis", loadedUrl(b));
  }

  @Test
  public void pageProgressShowsTheProgressAreaUntilThePageIsLoaded() throws Exception {
    brain b = App.brain();
    WebView page = b.Web_Viewer1.getView();
    // The opposite state is set first so the progress handler has to flip both views itself.
    b.Web_Viewer1.Visible(true);
    b.progress.Visible(false);
    // A progress of 30 is below completion, so progress must show and the page hide;
    // onPageFinished then reverses both.
    shadowOf(page).getWebChromeClient().onProgressChanged(page, 30);
    assertEquals(View.VISIBLE, b.progress.getView().getVisibility());
    assertEquals(View.GONE, page.getVisibility());
    shadowOf(page).getWebViewClient().onPageFinished(page, ASK + "x");
    assertEquals(View.GONE, b.progress.getView().getVisibility());
    assertEquals(View.VISIBLE, page.getVisibility());
  }

  @Test
  public void backKeyClosesBrainAndOpensMain() throws Exception {
    brain b = App.brain();
    b.onBackPressed();
    assertTrue(b.isFinishing());
    assertTrue(App.next(b) instanceof Main);
  }

  @Test
  public void designerPropertiesAndInitializeTakeEffect() throws Exception {
    brain b = App.brain();
    assertEquals("brain", b.getTitle().toString());
    assertFalse(b.TitleVisible());
    assertEquals("What is your question?", b.TextBox1.getView().getHint().toString());
    // ARGB value with alpha FF, so the text colour is fully opaque.
    assertEquals(0xFF2196F3, b.TextBox1.getView().getCurrentTextColor());
    assertEquals("search", b.Button1.Text());
    assertEquals("mic", b.Button2.Text());
    DisplayMetrics screen = b.getResources().getDisplayMetrics();
    // Sizes follow the screen with integer division: a 320-pixel-wide screen gives a 64-pixel
    // button.
    assertEquals(screen.widthPixels / 5, b.Button1.getView().getLayoutParams().width);
    assertEquals(screen.heightPixels / 10, b.Horizontal_Arrangement1.getView().getLayoutParams().height);
    assertSame(b.Horizontal_Arrangement1.getView(), b.TextBox1.getView().getParent());
    assertEquals(View.GONE, b.Web_Viewer1.getView().getVisibility());
    assertEquals(View.VISIBLE, b.progress.getView().getVisibility());
    // Initialize: the progress bar is drawn in pro, the text box gets the search key, the page is watched.
    LinearLayout pro = b.pro.getView();
    // The progress bar is expected to be added as the last child of pro.
    assertTrue(pro.getChildAt(pro.getChildCount() - 1) instanceof ProgressBar);
    // The mask keeps only the action bits, since imeOptions may also carry flags.
    assertEquals(EditorInfo.IME_ACTION_SEARCH, b.TextBox1.getView().getImeOptions() & EditorInfo.IME_MASK_ACTION);
    assertTrue(shadowOf(b.Web_Viewer1.getView()).getWebChromeClient() != null);
  }

  @Test
  public void aFailingHandlerIsReportedAndTheAppGoesOn() throws Exception {
    brain b = App.brain();
    // A null result list cannot be coerced, so the handler fails and a Coercion Error dialog
    // appears; the click that follows shows later events still run.
    b.Speech_Recognizer1.AfterGettingText(null);
    assertEquals("Coercion Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    b.TextBox1.getView().setText("still here");
    b.Button1.getView().performClick();
    assertEquals(ASK + "still%20here", loadedUrl(b));
  }

  @Test
  public void symbolAppendJoinsSymbolNames() {
    // The result is compared by identity with valueOf, so the joined name must come back as the
    // interned symbol; no arguments give an empty name.
    SimpleSymbol joined = brain.symbolAppend$V(new Object[] { SimpleSymbol.valueOf("p$"), SimpleSymbol.valueOf("open") });
    assertSame(SimpleSymbol.valueOf("p$open"), joined);
    assertEquals("", brain.symbolAppend$V(new Object[0]).getName());
  }

  @Test
  public void formEnvironmentProceduresCheckTheirArguments() throws Throwable {
    brain b = App.brain();
    // With one argument an unbound name is an error, while apply2 returns the given default; a
    // string in place of a symbol fails with WrongType on argument 1.
    assertSame(b.Button1, b.lookup$Mnin$Mnform$Mnenvironment.apply1(SimpleSymbol.valueOf("Button1")));
    assertEquals("none", b.lookup$Mnin$Mnform$Mnenvironment.apply2(SimpleSymbol.valueOf("Button9"), "none"));
    try {
      b.lookup$Mnin$Mnform$Mnenvironment.apply1("Button1");
      throw new AssertionError("a string is not a symbol");
    } catch (WrongType expected) {
      assertEquals(1, expected.argNo);
    }
  }

  @Test
  public void eventsReachOnlyTheScreenThatOwnsTheComponent() throws Exception {
    brain first = App.brain();
    // Two live brain screens share component names, so the event must be routed by owning screen
    // rather than by name.
    brain second = App.brain();
    second.TextBox1.getView().setText("second");
    second.Button1.getView().performClick();
    assertEquals(ASK + "second", loadedUrl(second));
    assertNull(loadedUrl(first));
  }

  @Test
  public void anEventWhoseComponentIsNoLongerBoundIsDroppedForGood() throws Exception {
    brain b = App.brain();
    Environment bound = b.form$Mnenvironment;
    // A fresh environment has no binding for Button1, so this click finds no handler; the test
    // expects even the click after the binding is restored to load nothing.
    b.form$Mnenvironment = Environment.make("brain");
    b.TextBox1.getView().setText("lost");
    b.Button1.getView().performClick();
    b.form$Mnenvironment = bound;
    b.Button1.getView().performClick();
    assertNull(loadedUrl(b));
  }
}
