/*
 * Receives the index of the item chosen when a selection settles.
 */
package com.pelnemex.huibaowp.view;

/**
 * 选择好的监听
 */
public interface LoopListener {
    void onItemSelect(int index);
}
