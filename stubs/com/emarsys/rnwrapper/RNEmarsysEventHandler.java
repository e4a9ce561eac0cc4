// Stand-in for the Emarsys React Native wrapper's event handler: keeps whether it was registered.
package com.emarsys.rnwrapper;

public class RNEmarsysEventHandler {
  private static final RNEmarsysEventHandler instance = new RNEmarsysEventHandler();
  public boolean eventHandlersSet;

  public static RNEmarsysEventHandler getInstance() {
    return instance;
  }

  public void setEventHandlers() {
    eventHandlersSet = true;
  }
}
