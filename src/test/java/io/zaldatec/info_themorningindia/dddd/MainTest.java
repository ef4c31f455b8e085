/*
 * Robolectric tests for Main, the launcher screen. Both lists start with a syncing placeholder,
 * and picking a syncing text only toasts it. Picking a real item opens a screen chosen by the
 * start value Main was launched with, and that screen receives the picked text as its own start
 * value.
 */
package io.zaldatec.info_themorningindia.dddd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import com.google.appinventor.components.runtime.Form;
import gnu.lists.LList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
  private static final String SYNCING = "Syncing Please wait...";

  /**
   * The item view is null and the position doubles as the row id, which is enough for the list's
   * click listener.
   */
  private static void pick(ListView list, int position) {
    list.performItemClick(null, position, position);
  }

  @Test
  public void appStartsOnMainWithItsComponents() throws Exception {
    Main main = App.start(null);
    assertEquals(SYNCING, main.ListView1.getView().getAdapter().getItem(0));
    assertEquals(SYNCING, main.ListView2.getView().getAdapter().getItem(0));
    assertEquals("brain", main.Button1.Text());
    assertEquals(View.VISIBLE, main.Button1.getView().getVisibility());
  }

  @Test
  public void pickingASyncingTextShowsItAndOpensNothing() throws Exception {
    // Hw would otherwise open details, so opening nothing proves the syncing check comes before
    // navigation.
    Main main = App.start("Hw");
    pick(main.ListView1.getView(), 0);
    assertEquals(SYNCING, ShadowToast.getTextOfLatestToast());
    main.ListView2.Elements(LList.list1("Data is not updated, currently syncing"));
    pick(main.ListView2.getView(), 0);
    assertEquals("Data is not updated, currently syncing", ShadowToast.getTextOfLatestToast());
    assertNull(App.next(main));
  }

  /** The screen that picking the second item of each list opens, for a given start value. */
  private static void assertPickOpens(String type, Class<?> screen) throws Exception {
    Main main = App.start(type);
    // The comma string is split into items, so position 1 is Optics here and Atoms in the second
    // list.
    main.ListView1.ElementsFromString("Algebra,Optics");
    main.ListView2.ElementsFromString("Cells,Atoms");
    pick(main.ListView1.getView(), 1);
    // The started screen is taken right after each pick so each list's intent is checked
    // separately.
    Activity first = App.next(main);
    pick(main.ListView2.getView(), 1);
    Activity second = App.next(main);
    // A null screen means that type opens nothing from either list.
    if (screen == null) {
      assertNull(first);
      assertNull(second);
      return;
    }
    assertEquals(screen, first.getClass());
    assertEquals("Optics", ((Form) first).getStartValue());
    assertEquals(screen, second.getClass());
    assertEquals("Atoms", ((Form) second).getStartValue());
  }

  @Test
  public void thePickedItemOpensTheScreenOfItsType() throws Exception {
    // Hw and assignment open details, Notes and Solved_hw open Image, and Quiz opens nothing.
    assertPickOpens("Hw", details.class);
    assertPickOpens("assignment", details.class);
    assertPickOpens("Notes", Image.class);
    assertPickOpens("Solved_hw", Image.class);
    assertPickOpens("Quiz", null);
  }
}
