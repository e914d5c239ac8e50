package com.contrarywind.adapter;

import java.util.List;

/**
 * Stand-in for the wheel picker's list adapter, written from this app's calls.
 */
public class ArrayWheelAdapter<T> {
    private final List<T> items;
    private final int length;

    /**
     * length: how many items the wheel shows at once.
     */
    public ArrayWheelAdapter(List<T> items, int length) {
        this.items = items;
        this.length = length;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }

    public int getLength() {
        return length;
    }
}
