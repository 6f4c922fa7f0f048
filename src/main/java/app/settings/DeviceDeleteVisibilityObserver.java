/*
 * Shows or hides a device item's delete button as an observed Boolean changes, using 0 (VISIBLE)
 * for true and 8 (GONE) for false.
 */
package app.settings;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zaldevan.yeyu.databinding.ItemDeviceBinding;

public final class DeviceDeleteVisibilityObserver implements Observer {

    public final ItemDeviceBinding binding;

    public DeviceDeleteVisibilityObserver(ItemDeviceBinding itemDeviceBinding) {
        this.binding = itemDeviceBinding;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ItemDeviceBinding itemDeviceBinding = this.binding;
        // A null value would throw when unboxed below.
        Boolean bool = (Boolean) obj;
        View btnDelete = itemDeviceBinding.btnDelete;
        btnDelete.setVisibility(bool.booleanValue() ? 0 : 8);
    }
}
