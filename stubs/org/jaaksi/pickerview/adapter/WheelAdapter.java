/*
 * Stand-in for jaaksi pickerview's WheelAdapter (not served by any registry): the items a
 * PickerView shows.
 */
package org.jaaksi.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemCount();

    T getItem(int index);
}
