// Stand-in for baoyz SwipeMenuListView (not served on Maven Central): only the type, which the app names for an unused field.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
}
