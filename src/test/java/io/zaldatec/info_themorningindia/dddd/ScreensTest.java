package io.zaldatec.info_themorningindia.dddd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import gnu.mapping.SimpleSymbol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  /** The screen opened by picking the first item in Main's first list, with the given type. */
  private static Form picked(String type) throws Exception {
    Main main = App.start(type);
    main.ListView1.ElementsFromString("Chapter 1");
    main.ListView1.getView().performItemClick(null, 0, 0);
    return (Form) App.next(main);
  }

  private static void assertBackOpensMain(Activity screen) throws Exception {
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
    assertTrue(App.next(screen) instanceof Main);
  }

  @Test
  public void detailsOpensWithThePickedItemAndGoesBackToMain() throws Exception {
    details screen = (details) picked("Hw");
    assertEquals("Chapter 1", screen.getStartValue());
    assertTrue(screen.form$Mnenvironment.isBound(SimpleSymbol.valueOf("details$BackPressed")));
    assertBackOpensMain(screen);
  }

  @Test
  public void imageOpensWithThePickedItemAndGoesBackToMain() throws Exception {
    Image screen = (Image) picked("Notes");
    assertEquals("Chapter 1", screen.getStartValue());
    assertBackOpensMain(screen);
  }

  @Test
  public void accountGoesBackToMain() throws Exception {
    Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), account.class.getName());
    assertBackOpensMain(App.open(intent));
  }

  @Test
  public void loginHasNoBackHandlerSoBackOnlyClosesIt() throws Exception {
    Activity screen = App.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), login.class.getName()));
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
    assertNull(App.next(screen));
  }
}
