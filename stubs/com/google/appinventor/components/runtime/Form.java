// Stand-in for the App Inventor component runtime's Form: the activity of one screen, holding its components in a vertical layout.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import java.lang.reflect.Method;
import java.util.HashMap;

public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  /** The intent extra holding the start value a screen was opened with. */
  public static final String ARGUMENT_NAME = "APP_INVENTOR_START";

  static Form activeForm;
  private LinearLayout layout;
  private final HashMap<Integer, ActivityResultListener> resultListeners = new HashMap<>();
  String aboutScreen, appId, appName, receiveSharedText;
  int primaryColor, primaryColorDark;
  boolean showListsAsJson, titleVisible = true;

  /** The screen that is on top, or whose handler is running. */
  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    EventDispatcher.removeDispatchDelegate(this);
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    ActivityResultListener listener = resultListeners.get(requestCode);
    if (listener != null) {
      listener.resultReturned(requestCode, resultCode, data);
    }
  }

  /** Gives the listener the request code under which onActivityResult hands it the result. */
  public int registerForActivityResult(ActivityResultListener listener) {
    int requestCode = resultListeners.size() + 1;
    resultListeners.put(requestCode, listener);
    return requestCode;
  }

  public void $define() {}

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent<?> component) {
    AndroidViewComponent.addTo(layout, component);
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {}

  public void callInitialize(Object component) {
    for (Method m : component.getClass().getMethods()) {
      if (m.getName().equals("Initialize") && m.getParameterCount() == 0) {
        runtime.callComponentMethod(component, "Initialize", LList.Empty, LList.Empty);
        return;
      }
    }
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public void HideKeyboard() {
    View focus = getCurrentFocus();
    getSystemService(InputMethodManager.class).hideSoftInputFromWindow((focus != null ? focus : layout).getWindowToken(), 0);
  }

  /** Starts the screen of that name; a non-null start value goes along as the ARGUMENT_NAME extra. */
  public void openScreen(String name, String startValue) {
    Intent intent = new Intent().setClassName(this, getPackageName() + "." + name);
    if (startValue != null) {
      intent.putExtra(ARGUMENT_NAME, startValue);
    }
    startActivity(intent);
  }

  public String getStartValue() {
    String value = getIntent().getStringExtra(ARGUMENT_NAME);
    return value == null ? "" : value;
  }

  public void AboutScreen(String text) {
    aboutScreen = text;
  }

  public void AppId(String id) {
    appId = id;
  }

  public void AppName(String name) {
    appName = name;
  }

  /**
   * Stored only; App Inventor's Form also applies the color to the title bar.
   */
  public void PrimaryColor(int color) {
    primaryColor = color;
  }

  public void PrimaryColorDark(int color) {
    primaryColorDark = color;
  }

  public void ReceiveSharedText(String mode) {
    receiveSharedText = mode;
  }

  public void ShowListsAsJson(boolean json) {
    showListsAsJson = json;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public String Title() {
    return String.valueOf(getTitle());
  }

  /**
   * Only the flag changes here; App Inventor's Form also shows or hides the title bar.
   */
  public void TitleVisible(boolean visible) {
    titleVisible = visible;
  }

  public boolean TitleVisible() {
    return titleVisible;
  }
}
