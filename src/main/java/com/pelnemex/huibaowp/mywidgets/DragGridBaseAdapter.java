/*
 * Callbacks an adapter for a drag-sortable grid implements to move an item and hide the dragged
 * cell.
 */
package com.pelnemex.huibaowp.mywidgets;

public interface DragGridBaseAdapter {
        /**重新排列数据*/
        public void reorderItems(int oldPosition, int newPosition);
                
        /**设置某个item隐藏*/
        public void setHideItem(int hidePosition);

}
