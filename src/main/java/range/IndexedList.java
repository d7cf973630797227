package range;

import org.jaaksi.pickerview.adapter.WheelAdapter;

/**
 * A list read by index, so that a picker can show it.
 */
public interface IndexedList<T> extends WheelAdapter<T> {
    int size();

    @Override
    default int getItemCount() {
        return size();
    }
}
