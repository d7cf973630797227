/*
 * Single-method callback that receives the SwipeContainer through onAttached.
 */
package app.listener;

import androidx.annotation.NonNull;

import ui.swipe.SwipeContainer;

public interface OnAttachListener {

    void onAttached(@NonNull SwipeContainer basePopupHelper);

}
