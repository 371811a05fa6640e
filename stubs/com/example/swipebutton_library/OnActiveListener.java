// Stand-in for the swipe-button library's listener, which no registry here serves.
package com.example.swipebutton_library;

public interface OnActiveListener {
    void onActive();
}
