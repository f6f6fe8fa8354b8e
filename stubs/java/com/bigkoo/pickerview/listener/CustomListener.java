package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for the picker library (3.x API), which Maven Central does not serve: gets the
 * caller's own top layout (setLayoutRes) once it is inflated, to wire its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
