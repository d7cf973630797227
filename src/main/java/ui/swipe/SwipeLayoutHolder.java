package ui.swipe;

/**
 * Holds the views of one swipe item.
 */
public interface SwipeLayoutHolder {
}
