// Stand-in for the InfiniteProgressBars extension: puts a spinning progress bar into an arrangement.
package com.jerin.progressbar;

import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

public class InfiniteProgressBars implements Component {
  private int progressColor;

  public InfiniteProgressBars(ComponentContainer container) {}

  public void ProgressColor(int argb) {
    progressColor = argb;
  }

  /** Adds an indeterminate progress bar in the progress colour to the arrangement's layout. */
  public void StyledProgress(AndroidViewComponent<?> arrangement) {
    ViewGroup layout = (ViewGroup) arrangement.getView();
    ProgressBar bar = new ProgressBar(layout.getContext());
    bar.setIndeterminate(true);
    bar.setIndeterminateTintList(ColorStateList.valueOf(progressColor));
    layout.addView(bar);
  }
}
