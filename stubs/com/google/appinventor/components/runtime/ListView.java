// Stand-in for the App Inventor component runtime's ListView: a list of text items the user picks from.
package com.google.appinventor.components.runtime;

import android.widget.ArrayAdapter;
import gnu.lists.LList;
import java.util.Arrays;
import java.util.List;

public class ListView extends AndroidViewComponent<android.widget.ListView> {
  private List<String> elements = List.of();
  private String selection = "";

  public ListView(ComponentContainer container) {
    super(container, new android.widget.ListView(container.$form()));
    view.setOnItemClickListener((parent, item, position, id) -> {
      selection = elements.get(position);
      AfterPicking();
    });
  }

  /** The items, separated by commas. */
  public void ElementsFromString(String items) {
    show(items.isEmpty() ? List.of() : Arrays.asList(items.split(",")));
  }

  public void Elements(LList items) {
    show(Arrays.stream(items.toArray()).map(String::valueOf).toList());
  }

  private void show(List<String> items) {
    elements = items;
    view.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, elements));
  }

  public String Selection() {
    return selection;
  }

  public void AfterPicking() {
    EventDispatcher.dispatchEvent(this, "AfterPicking");
  }
}
