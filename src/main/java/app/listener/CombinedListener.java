package app.listener;

/**
 * 内部回调
 *
 */
public interface CombinedListener extends OnAttachListener, OnInsetsListener {


}
