// Stand-in for the App Inventor component runtime's AndroidViewComponent: a component shown as an Android view in its container.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent<V extends View> implements Component {
  protected final ComponentContainer container;
  protected final V view;

  protected AndroidViewComponent(ComponentContainer container, V view) {
    this.container = container;
    this.view = view;
    container.$add(this);
  }

  /** Adds the component's view to a container's layout, sized automatic until told otherwise. */
  static void addTo(LinearLayout layout, AndroidViewComponent<?> component) {
    layout.addView(component.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public V getView() {
    return view;
  }

  public void Width(int width) {
    size(width, true);
  }

  public void Height(int height) {
    size(height, false);
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  /** -1 automatic, -2 fill parent, -1000 and below a percent of the screen, else pixels. */
  private void size(int value, boolean width) {
    DisplayMetrics screen = view.getResources().getDisplayMetrics();
    int px = value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
        : value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
        : value <= -1000 ? (width ? screen.widthPixels : screen.heightPixels) * (-value - 1000) / 100
        : value;
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (width) {
      params.width = px;
    } else {
      params.height = px;
    }
    // Filling along a linear layout's direction shares the space left by the other children.
    if (value == -2 && view.getParent() instanceof LinearLayout parent
        && parent.getOrientation() == (width ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL)) {
      ((LinearLayout.LayoutParams) params).weight = 1;
    }
    view.setLayoutParams(params);
  }
}
