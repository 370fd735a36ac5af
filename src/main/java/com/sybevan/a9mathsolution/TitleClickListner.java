/*
 * Callback the adapter uses to report a tapped row's view and position.
 */
package com.sybevan.a9mathsolution;

import android.view.View;

public interface TitleClickListner {
    void onItemClick(View view, int position);
}
