// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, com.bin.david.form), a table view
// no registry here serves. Only the members the app calls: a plain view holding a TableConfig and
// the zoom setting.
package com.bin.david.form.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private boolean zoom;
    private float maxZoom = 1f;
    private float minZoom = 1f;

    public SmartTable(Context context) {
        super(context);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setZoom(boolean zoom, float maxZoom, float minZoom) {
        this.zoom = zoom;
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
    }
}
