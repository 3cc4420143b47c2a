// Stand-in for Tapadoo Alerter (not served by any registry): called once an alert has been hidden.
package com.tapadoo.alerter;

public interface OnHideAlertListener {
    void onHide();
}
