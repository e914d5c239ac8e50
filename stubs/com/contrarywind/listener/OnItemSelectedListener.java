package com.contrarywind.listener;

/**
 * Stand-in for the wheel picker's selection listener, written from this app's calls.
 */
public interface OnItemSelectedListener {
    /**
     * index: the item now in the centre of the wheel.
     */
    void onItemSelected(int index);
}
