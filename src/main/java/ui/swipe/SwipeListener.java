package ui.swipe;

/**
 * What takes part in a swipe: a behaviour or a listener of it.
 */
public interface SwipeListener {
}
