/*
 * Robolectric tests that drive the app's screens on the stub runtime. A pick in Main's first list
 * must open details or Image with the picked text as start value. Back must lead from those
 * screens and from account to Main, but must only close login. The last test opens six screens in
 * turn and calls their generated procedures by reflection: dispatchEvent must report a handled
 * event, dispatchGenericEvent must give Values.empty, and process$Mnexception must show an alert
 * titled with the error type.
 */
package io.zaldatec.info_themorningindia.dddd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import java.util.List;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  /** The screen opened by picking the first item in Main's first list, with the given type. */
  private static Form picked(String type) throws Exception {
    // The tests expect this type to decide which screen a pick opens: details for "Hw", Image for
    // "Notes".
    Main main = App.start(type);
    main.ListView1.ElementsFromString("Chapter 1");
    // The view can be null because the stub ListView's listener uses only the position; it sets
    // Selection to "Chapter 1" and dispatches AfterPicking.
    main.ListView1.getView().performItemClick(null, 0, 0);
    return (Form) App.next(main);
  }

  private static void assertBackOpensMain(Activity screen) throws Exception {
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
    // The default back action would also finish the screen, so only this Main shows that a
    // BackPressed handler ran.
    assertTrue(App.next(screen) instanceof Main);
  }

  @Test
  public void detailsOpensWithThePickedItemAndGoesBackToMain() throws Exception {
    details screen = (details) picked("Hw");
    assertEquals("Chapter 1", screen.getStartValue());
    // Handlers are bound under component$event, the name EventDispatcher.makeFullEventName builds.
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
    // No handler is bound, so dispatch returns false and the stub Form falls back to
    // Activity.onBackPressed, which finishes the screen without opening another.
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
    assertNull(App.next(screen));
  }

  /** Calls one of a screen's own procedures the way Scheme code does. */
  private static Object call(Form screen, String procedure, Object... args) throws Throwable {
    return ((Procedure) screen.getClass().getField(procedure).get(screen)).applyN(args);
  }

  private static Form open(Class<? extends Form> screen) throws Exception {
    return (Form) App.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), screen.getName()));
  }

  @Test
  public void eachScreensDispatchAndErrorProceduresTakeWhatTheirHandlersUse() throws Throwable {
    List<Callable<Form>> openings = List.of(() -> App.start(null), App::brain, () -> picked("Hw"), () -> picked("Notes"), () -> open(account.class), () -> open(login.class));
    for (Callable<Form> opening : openings) {
      Form screen = opening.call();
      // Main is asked for its Button1 Click, and each other screen for its own Initialize under
      // its simple class name.
      Object handled = screen instanceof Main main
          ? call(main, "dispatchEvent", main.Button1, "Button1", "Click", new Object[0])
          : call(screen, "dispatchEvent", screen, screen.getClass().getSimpleName(), "Initialize", new Object[0]);
      assertEquals(Boolean.TRUE, handled);
      assertSame(Values.empty, call(screen, "dispatchGenericEvent", screen, "Initialize", Boolean.TRUE, new Object[0]));
      call(screen, "process$Mnexception", new YailRuntimeError("lost", "Test Error"));
      // The title comes from the error type, not from the message "lost".
      assertEquals("Test Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
  }
}
