package io.zaldatec.info_themorningindia.dddd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Does the phone's part in tests: starts the app from the launcher and opens the screens it asks for. */
final class App {
  private App() {}

  /** Main, started by the launcher's intent, with the start value given (none when null). */
  static Main start(String startValue) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (startValue != null) {
      launch.putExtra(Form.ARGUMENT_NAME, startValue);
    }
    return (Main) open(launch);
  }

  /** The screen that the given one asked to start, or null when it asked for none. */
  static Activity next(Activity from) throws Exception {
    Intent intent = shadowOf(from).getNextStartedActivity();
    return intent == null ? null : open(intent);
  }

  static Activity open(Intent intent) throws Exception {
    Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** brain, opened by Main's button. */
  static brain brain() throws Exception {
    Main main = start(null);
    main.Button1.getView().performClick();
    return (brain) next(main);
  }
}
