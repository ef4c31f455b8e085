/*
 * Launches the activity that the package's launcher intent names, under Robolectric, and prints
 * one line per public field that holds a Component, asserting nothing. Each line gives the
 * component's class and field name, then its Text() and view visibility when call finds public
 * no-argument methods of those names. Where call finds no such method it yields null, and that
 * detail is left off.
 */
package io.zaldatec.info_themorningindia.dddd;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import com.google.appinventor.components.runtime.Component;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the phone does (the launcher intent) and prints the components its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs the activity through create and resume, so the stub Form's onCreate has run
    // $define and fired Initialize before the fields are read.
    Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
    System.out.println("screen " + cls.getSimpleName());
    for (Field f : cls.getFields()) {
      Object c = Modifier.isStatic(f.getModifiers()) ? null : f.get(screen);
      if (!(c instanceof Component)) continue;
      StringBuilder line = new StringBuilder(c.getClass().getSimpleName() + " " + f.getName());
      Object text = call(c, "Text");
      if (text != null) line.append(" text=\"").append(text).append('"');
      Object view = call(c, "getView");
      // Anything but VISIBLE, INVISIBLE included, prints as gone.
      if (view instanceof View) line.append(((View) view).getVisibility() == View.VISIBLE ? " visible" : " gone");
      System.out.println(line);
    }
  }

  private static Object call(Object o, String name) {
    try {
      return o.getClass().getMethod(name).invoke(o);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }
}
