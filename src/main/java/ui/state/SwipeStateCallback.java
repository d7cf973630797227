package ui.state;

/**
 * A swipe layout's state, as its listeners are told it.
 */
public interface SwipeStateCallback {
}
