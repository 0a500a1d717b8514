/*
 * Holds the Context that the update managers extending it work with.
 */
package com.quarira.jingkuapp.update;

import android.content.Context;

public class BaseManager {

  protected Context mContext;

  public BaseManager(Context context) {
    this.mContext = context;
  }
}
